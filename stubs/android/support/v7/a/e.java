// Stand-in for the support library's base activity under its shrunk name; no served package has
// this name. A plain Activity whose a(int) requests a window feature.
package android.support.v7.a;

import android.app.Activity;

public class e extends Activity {

    public boolean a(int featureId) {
        return requestWindowFeature(featureId);
    }
}
