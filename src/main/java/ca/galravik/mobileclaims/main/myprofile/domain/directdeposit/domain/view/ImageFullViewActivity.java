package ca.galravik.mobileclaims.main.myprofile.domain.directdeposit.domain.view;

import android.os.Bundle;

import app.banking.ImageFullClickListener;
import app.banking.ImageLoadFragment;
import app.bankupdate.ImageFullPresenter;
import app.base.BasePresenter;
import app.base.NotificationBaseActivity;

import banking.AlertViewHolder;

import ca.galravik.mobileclaims.R;

/**
 * Shows one document image (a void cheque) at full size: its path comes in
 * "single_image_file_path"; the image fragment can be turned a quarter and the screen closed.
 */
public class ImageFullViewActivity extends NotificationBaseActivity implements AlertViewHolder {

    /** The fragment that loads and turns the image (null until it is added). */
    public ImageLoadFragment presenter;

    @Override
    public BasePresenter createPresenter() {
        return new ImageFullPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_full_view);
        if (savedInstanceState == null) {
            ImageLoadFragment fragment = new ImageLoadFragment();
            Bundle args = new Bundle();
            args.putString("file_path_arg", getIntent().getStringExtra("single_image_file_path"));
            fragment.setArguments(args);
            // ImageLoadFragment is a platform fragment, so the platform fragment manager holds it.
            getFragmentManager().beginTransaction().replace(R.id.image_full_view_container, fragment).commitNow();
            presenter = fragment;
        } else {
            presenter = (ImageLoadFragment) getFragmentManager().findFragmentById(R.id.image_full_view_container);
        }
    }

    @Override
    public void initViews() {
        // ImageFullClickListener kind 0 closes, any other kind turns the image.
        findViewById(R.id.image_full_view_close).setOnClickListener(new ImageFullClickListener(this, 0));
        findViewById(R.id.image_full_view_rotate).setOnClickListener(new ImageFullClickListener(this, 1));
    }
}
