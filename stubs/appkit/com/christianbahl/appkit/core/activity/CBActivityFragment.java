// Stand-in for christianbahl appkit's CBActivityFragment (library not served): an activity showing one fragment.
package com.christianbahl.appkit.core.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.tickaroo.tickaroo.amateure.R;

/**
 * Reads the intent extras, sets the layout (R.id.fragmentContainer holds the fragment) and adds the
 * fragment from createFragmentToDisplay on the first start.
 */
public abstract class CBActivityFragment extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent() != null ? getIntent().getExtras() : null;
        if (extras != null) {
            readExtras(extras);
        }
        Integer layoutRes = getLayoutRes();
        if (layoutRes != null) {
            setContentView(layoutRes);
        } else {
            FrameLayout container = new FrameLayout(this);
            container.setId(R.id.fragmentContainer);
            setContentView(container);
        }
        if (savedInstanceState == null) {
            Fragment fragment = createFragmentToDisplay();
            if (fragment != null) {
                getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, fragment).commit();
            }
        }
    }

    protected void readExtras(Bundle extras) {
    }

    /** The activity layout; null gives a plain container. */
    protected Integer getLayoutRes() {
        return null;
    }

    protected abstract Fragment createFragmentToDisplay();
}
