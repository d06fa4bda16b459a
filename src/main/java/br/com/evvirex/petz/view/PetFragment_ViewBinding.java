/*
 * Connects a PetFragment to the views of its inflated layout. The constructor finds each required
 * view by id, checks its type and stores it in the fragment's field. For clickable views it also
 * installs a listener that calls one fragment method. Views that carry a listener are also kept in
 * private fields, so that unbind can detach every listener and drop every reference set here;
 * unbind may run only once, after construction.
 */
package br.com.evvirex.petz.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import br.com.evvirex.petz.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rengwuxian.materialedittext.MaterialEditText;

public class PetFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only until unbind; a null target marks the binding as already cleared.
   */
  private PetFragment target;

  /**
   * The ten view fields below hold only the views that received a click listener, so unbind can
   * remove those listeners; views bound without a listener need no extra reference here.
   */
  private View view7f0a0602;

  private View view7f0a0106;

  private View view7f0a0347;

  private View view7f0a0108;

  private View view7f0a00c8;

  private View view7f0a0107;

  private View view7f0a038e;

  private View view7f0a038c;

  private View view7f0a038d;

  private View view7f0a0764;

  /**
   * Each lookup throws an exception naming the field or method when the id is absent from source
   * or the view has another type, so source must contain every id used here. target is final
   * because each anonymous listener captures it and calls the fragment on click.
   */
  public PetFragment_ViewBinding(final PetFragment target, View source) {
    this.target = target;

    View view;
    target.rl_breeds_wrapper = Utils.findRequiredViewAsType(source, R.id.rl_breeds_wrapper, "field 'rl_breeds_wrapper'", RelativeLayout.class);
    target.TAB_PET = Utils.findRequiredViewAsType(source, R.id.TAB_PET, "field 'TAB_PET'", RelativeLayout.class);
    // The update button is fetched once as a plain View, then cast for the field and kept in
    // view7f0a0108, so the same object gets the field, the listener and the later cleanup.
    view = Utils.findRequiredView(source, R.id.btn_pet_update, "field 'btn_pet_update' and method 'updatePet'");
    target.btn_pet_update = Utils.castView(view, R.id.btn_pet_update, "field 'btn_pet_update'", Button.class);
    view7f0a0108 = view;
    // DebouncingOnClickListener passes a click to doClick but ignores further clicks that arrive
    // before the main thread re-enables it, so a rapid double tap calls updatePet only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updatePet();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pet_delete, "field 'btn_pet_delete' and method 'deletePet'");
    target.btn_pet_delete = Utils.castView(view, R.id.btn_pet_delete, "field 'btn_pet_delete'", Button.class);
    view7f0a0106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deletePet();
      }
    });
    target.et_pet_type = Utils.findRequiredViewAsType(source, R.id.et_pet_type, "field 'et_pet_type'", MaterialEditText.class);
    target.et_pet_breed = Utils.findRequiredViewAsType(source, R.id.et_pet_breed, "field 'et_pet_breed'", MaterialEditText.class);
    target.et_pet_gender = Utils.findRequiredViewAsType(source, R.id.et_pet_gender, "field 'et_pet_gender'", MaterialEditText.class);
    target.rl_pet_image_container = Utils.findRequiredViewAsType(source, R.id.rl_pet_image_container, "field 'rl_pet_image_container'", RelativeLayout.class);
    // The add-image view and the pet photo below both route to checkCameraPermission, so tapping
    // either starts the same call.
    view = Utils.findRequiredView(source, R.id.iv_add_pet_image, "field 'iv_add_pet_image' and method 'checkCameraPermission'");
    target.iv_add_pet_image = Utils.castView(view, R.id.iv_add_pet_image, "field 'iv_add_pet_image'", ImageView.class);
    view7f0a0347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkCameraPermission();
      }
    });
    target.pet_image_plus_icon = Utils.findRequiredViewAsType(source, R.id.pet_image_plus_icon, "field 'pet_image_plus_icon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_pet_photo, "field 'iv_pet_photo' and method 'checkCameraPermission'");
    target.iv_pet_photo = Utils.castView(view, R.id.iv_pet_photo, "field 'iv_pet_photo'", ImageView.class);
    view7f0a038e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkCameraPermission();
      }
    });
    target.iv_camera_icon = Utils.findRequiredViewAsType(source, R.id.iv_camera_icon, "field 'iv_camera_icon'", ImageView.class);
    target.tv_imageLayout = Utils.findRequiredViewAsType(source, R.id.tv_imageLayout, "field 'tv_imageLayout'", TextView.class);
    target.ll_pet_data = Utils.findRequiredViewAsType(source, R.id.ll_pet_data, "field 'll_pet_data'", LinearLayout.class);
    target.pet_name_layout = Utils.findRequiredViewAsType(source, R.id.pet_name_layout, "field 'pet_name_layout'", LinearLayout.class);
    target.et_pet_name = Utils.findRequiredViewAsType(source, R.id.et_pet_name, "field 'et_pet_name'", MaterialEditText.class);
    target.spinner_pet_type = Utils.findRequiredViewAsType(source, R.id.spinner_pet_type, "field 'spinner_pet_type'", Spinner.class);
    target.iv_pet_type_arrow = Utils.findRequiredViewAsType(source, R.id.iv_pet_type_arrow, "field 'iv_pet_type_arrow'", ImageView.class);
    target.tv_pet_type_error = Utils.findRequiredViewAsType(source, R.id.tv_pet_type_error, "field 'tv_pet_type_error'", TextView.class);
    target.spinner_pet_breed = Utils.findRequiredViewAsType(source, R.id.spinner_pet_breed, "field 'spinner_pet_breed'", Spinner.class);
    // Only the breed and gender arrows get listeners; the type arrow bound above is stored as a
    // field alone, so tapping it calls nothing from here.
    view = Utils.findRequiredView(source, R.id.iv_pet_breed_arrow, "field 'iv_pet_breed_arrow' and method 'showBreeds'");
    target.iv_pet_breed_arrow = Utils.castView(view, R.id.iv_pet_breed_arrow, "field 'iv_pet_breed_arrow'", ImageView.class);
    view7f0a038c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showBreeds();
      }
    });
    target.et_pet_weight = Utils.findRequiredViewAsType(source, R.id.et_pet_weight, "field 'et_pet_weight'", MaterialEditText.class);
    target.spinner_pet_gender = Utils.findRequiredViewAsType(source, R.id.spinner_pet_gender, "field 'spinner_pet_gender'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.iv_pet_gender_arrow, "field 'iv_pet_gender_arrow' and method 'showSpinnerGender'");
    target.iv_pet_gender_arrow = Utils.castView(view, R.id.iv_pet_gender_arrow, "field 'iv_pet_gender_arrow'", ImageView.class);
    view7f0a038d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSpinnerGender();
      }
    });
    target.tv_pet_gender_gender_error = Utils.findRequiredViewAsType(source, R.id.tv_pet_gender_gender_error, "field 'tv_pet_gender_gender_error'", TextView.class);
    target.et_pet_age = Utils.findRequiredViewAsType(source, R.id.et_pet_age, "field 'et_pet_age'", MaterialEditText.class);
    target.et_pet_microchip = Utils.findRequiredViewAsType(source, R.id.et_pet_microchip, "field 'et_pet_microchip'", MaterialEditText.class);
    // The barcode icon is looked up with the id from the br.com.petz R class rather than this
    // package's R; the view it finds fills iv_barcode and calls startBarcodeMicrochip on click.
    view = Utils.findRequiredView(source, br.com.petz.R.id.barcode, "field 'iv_barcode' and method 'startBarcodeMicrochip'");
    target.iv_barcode = Utils.castView(view, br.com.petz.R.id.barcode, "field 'iv_barcode'", ImageView.class);
    view7f0a00c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startBarcodeMicrochip();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pet_save, "field 'btn_pet_save' and method 'savePet'");
    target.btn_pet_save = Utils.castView(view, R.id.btn_pet_save, "field 'btn_pet_save'", Button.class);
    view7f0a0107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.savePet();
      }
    });
    target.ll_pet_data_cover = Utils.findRequiredViewAsType(source, R.id.ll_pet_data_cover, "field 'll_pet_data_cover'", LinearLayout.class);
    // Clicks on the scroll view itself reach hideKeyboard; clicks that a clickable child handles
    // are not passed up to it.
    view = Utils.findRequiredView(source, R.id.sv_pet_fragment, "field 'sv_pet_fragment' and method 'hideKeyboard'");
    target.sv_pet_fragment = Utils.castView(view, R.id.sv_pet_fragment, "field 'sv_pet_fragment'", ScrollView.class);
    view7f0a0764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideKeyboard();
      }
    });
    // The pet data wrapper has no fragment field; it is found only to attach
    // onPetDataWrapperClicked, and view7f0a0602 is the only reference to it that unbind can clear.
    view = Utils.findRequiredView(source, R.id.rl_pet_data_wrapper, "method 'onPetDataWrapperClicked'");
    view7f0a0602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPetDataWrapperClicked();
      }
    });
  }

  /**
   * target is nulled before anything is cleared, so a second call finds null and throws the state
   * exception instead of reaching setOnClickListener on view fields that are already null.
   */
  @Override
  public void unbind() {
    PetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_breeds_wrapper = null;
    target.TAB_PET = null;
    target.btn_pet_update = null;
    target.btn_pet_delete = null;
    target.et_pet_type = null;
    target.et_pet_breed = null;
    target.et_pet_gender = null;
    target.rl_pet_image_container = null;
    target.iv_add_pet_image = null;
    target.pet_image_plus_icon = null;
    target.iv_pet_photo = null;
    target.iv_camera_icon = null;
    target.tv_imageLayout = null;
    target.ll_pet_data = null;
    target.pet_name_layout = null;
    target.et_pet_name = null;
    target.spinner_pet_type = null;
    target.iv_pet_type_arrow = null;
    target.tv_pet_type_error = null;
    target.spinner_pet_breed = null;
    target.iv_pet_breed_arrow = null;
    target.et_pet_weight = null;
    target.spinner_pet_gender = null;
    target.iv_pet_gender_arrow = null;
    target.tv_pet_gender_gender_error = null;
    target.et_pet_age = null;
    target.et_pet_microchip = null;
    target.iv_barcode = null;
    target.btn_pet_save = null;
    target.ll_pet_data_cover = null;
    target.sv_pet_fragment = null;

    // Removing each listener matters because every listener holds the fragment; a view that
    // outlives this binding would otherwise keep the fragment reachable and could still call its
    // methods.
    view7f0a0108.setOnClickListener(null);
    view7f0a0108 = null;
    view7f0a0106.setOnClickListener(null);
    view7f0a0106 = null;
    view7f0a0347.setOnClickListener(null);
    view7f0a0347 = null;
    view7f0a038e.setOnClickListener(null);
    view7f0a038e = null;
    view7f0a038c.setOnClickListener(null);
    view7f0a038c = null;
    view7f0a038d.setOnClickListener(null);
    view7f0a038d = null;
    view7f0a00c8.setOnClickListener(null);
    view7f0a00c8 = null;
    view7f0a0107.setOnClickListener(null);
    view7f0a0107 = null;
    view7f0a0764.setOnClickListener(null);
    view7f0a0764 = null;
    view7f0a0602.setOnClickListener(null);
    view7f0a0602 = null;
  }
}
