/*
 * Screen that loads an image from the Uri in its launching intent into a CropImageView. When the
 * user taps the complete-crop menu action, it asks the view to write the cropped result as a JPEG
 * into a new receipt file, reached through a FileProvider content Uri. onCreate binds the view,
 * and onLayoutSettled then loads the image and attaches a CropCompleteListener that receives the
 * finished crop. The action item is disabled after it starts a save, so it cannot be tapped again
 * while that menu stays in place.
 */
package ca.galravik.mobileclaims.ralnero.subdomain.crop;

import app.base.BasePresenter;
import app.base.NotificationBaseActivity;
import core.AppContext;
import app.crop.CropCompleteListener;
import app.crop.CropContract;
import app.crop.CropPresenter;
import di.AppComponent;
import app.persistence.DialogListener;

import compat.ColorResolver;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.content.FileProvider;

import ca.galravik.mobileclaims.R;

import com.canhub.cropper.CropImageView;

public class CropActivity extends NotificationBaseActivity implements CropContract {

  public static final int NO_FLAGS = 0;

  /**
   * Builds the launching intent: the image Uri travels as the intent data, which onLayoutSettled
   * reads back, and the flag goes under the crop_is_first_payor_eob extra.
   */
  public static Intent newIntent(Context context, Uri imageUri, boolean isClaimEob) {
    Intent i = new Intent(context, CropActivity.class);
    i.setData(imageUri);
    i.putExtra("crop_is_first_payor_eob", isClaimEob);
    return i;
  }

  public CropImageView cropImageView;

  @Override
  public final BasePresenter createPresenter() {
    AppComponent appComponent = (AppComponent) AppContext.getInstance();
    return new CropPresenter();
  }

  @Override
  public final void setupToolbar() {
    // Both the action bar and the toolbar are null-checked, so without a toolbar the up arrow and
    // white background are simply skipped.
    super.setupToolbar();

    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    if (getToolbar() != null) {
      getToolbar().setBackgroundColor(ColorResolver.resolveColor(this, R.color.colorWhite));
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_crop);

    // onLayoutSettled dereferences this field, so it relies on onCreate having bound it first.
    cropImageView = findViewById(R.id.crop_image_view);
  }

  @Override
  public final void onLayoutSettled() {
    // Loading runs asynchronously, and the crop result is delivered later to the
    // CropCompleteListener registered below, which is given this activity.
    cropImageView.setImageUriAsync(getIntent().getData());
    cropImageView.setShowProgressBar(false);
    cropImageView.setOnCropImageCompleteListener(new CropCompleteListener(this));
  }

  @Override public final boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_crop, menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override public final boolean onOptionsItemSelected(MenuItem item) {
    int itemId = item.getItemId();
    if (itemId == R.id.action_complete_crop) {

      // Output settings are JPEG at quality 90, 0 passed as both maximum width and maximum height,
      // and RESIZE_INSIDE as the size option.
      int quality = 90;
      int maxWidth = NO_FLAGS;
      int maxHeight = NO_FLAGS;
      Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
      CropImageView.RequestSizeOptions reqWidth = CropImageView.RequestSizeOptions.RESIZE_INSIDE;
      // A fresh receipt file is created on each tap and turned into a content Uri through the
      // app's FileProvider authority; the cropped image is written there.
      Uri cropResult =
          FileProvider.getUriForFile(this, "local183.galravik.mobileclaims.fileprovider",
              DialogListener.createReceiptFile(this));

      cropImageView.croppedImageAsync(compressFormat, quality, maxWidth, maxHeight, reqWidth, cropResult);

      // Disabling the item stops a second save request from starting while the asynchronous crop
      // is still running.
      item.setEnabled(false);
    }

    return super.onOptionsItemSelected(item);
  }
}
