/*
 * Shows the support layout and nothing more: onCreate only inflates it, binding no views and
 * setting no listeners.
 */
package ca.galravik.mobileclaims.main.myprofile.domain.support;

import android.os.Bundle;
import android.view.Menu;

import ca.galravik.mobileclaims.R;

import androidx.appcompat.app.AppCompatActivity;

public class SupportActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE = Menu.NONE;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.support_activity);
    }
}
