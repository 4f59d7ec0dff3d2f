/*
 * Fragment that keeps its instance across configuration changes and exposes a raw HashMap for
 * callers to store values in.
 */
package app.retained;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

/**
 * インスタンスを保持し、値のマップを持つfragment
 */

public class RetainedMapFragment extends Fragment {
    public final HashMap values = new HashMap<>();

    public RetainedMapFragment() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retention is switched on here, at creation.
        this.setRetainInstance(true);
    }
}
