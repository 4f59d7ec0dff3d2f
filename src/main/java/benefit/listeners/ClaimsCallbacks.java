/*
 * One object plays many listener roles, including benefit-list clicks, dialog buttons, date
 * pickers, app-bar insets, swipe dismissal, annotation lookup, PDF loading and adapter expansion.
 * Which branch a callback runs is fixed by kind at construction, and target is cast inside that
 * branch to the type it expects. So each kind must be paired with a matching target, or the call
 * fails with ClassCastException when it fires. No state is shared between instances. Only
 * lastInsets changes after construction, and only the app-bar insets callback changes it.
 */
package benefit.listeners;

import app.accountinfo.AccountInfoPresenter;
import app.actions.ActionListener;
import app.annotations.AnnotationLookup;
import app.base.BasePresenter;
import app.callback.CallbackRouter;
import app.categories.CategoryAdapter;
import app.categories.CategoryListener;
import core.AppContext;
import app.dialog.DismissListener;
import app.events.ListenerSet;
import app.model.DatedItem;
import app.model.IndexedItem;
import app.model.ItemListBuilder;
import app.model.ListType;
import app.model.NamedItem;
import app.model.OptionItem;
import app.model.SubcategoryGroup;
import app.model.ValueItem;
import com.shockwave.pdfium.PdfDocument;
import app.recycler.SelectableAdapter;
import app.ui.helpers.ClaimTypeStyles;
import util.StringUtils;
import app.recycler.SelectableViewHolder;
import selection.ItemSource;
import selection.SelectableItem;
import app.result.ResultHandler;
import app.support.delegate.ActivityHolder;
import app.support.delegate.ButtonClickListener;
import app.support.delegate.PresenterDependencies;
import app.support.wrapper.ActivityWrapper;
import app.ui.listeners.CheckedChangeDispatcher;

import benefit.claims.BenefitDetailsNavigation;
import benefit.claims.SubcategoryNavigation;
import benefit.page.MyBenefitPagePresenter;
import benefit.procedures.ProcedureListPresenter;
import N3.SubCategoryListPresenter;

import profile.ProfileFragment;
import presenter.ProfilePresenter;

import ca.galravik.mobileclaims.ralnero.subdomain.detail.form.multi.MultiFormCommand;
import ca.galravik.mobileclaims.common.components.dialog.DatePickerListener;
import ca.galravik.mobileclaims.common.components.dialog.OkCancelListener;
import ca.galravik.mobileclaims.common.components.OnActionListener;
import ca.galravik.mobileclaims.main.mybenefit.procedurelist.view.MyBenefitProcedureListActivity;
import ca.galravik.mobileclaims.main.mybenefit.subcategorieslist.view.MyBenefitSubCategoryListActivity;
import ca.galravik.mobileclaims.main.mybenefit.view.MyBenefitPageFragment;
import ca.galravik.mobileclaims.main.myprofile.domain.accountinfo.subdomain.dependantinfo.view.DependentInfoActivity;
import ca.galravik.mobileclaims.main.myprofile.domain.accountinfo.subdomain.view.UpdateContactActivity;
import ca.galravik.mobileclaims.main.myprofile.domain.accountinfo.view.AccountInfoActivity;
import ca.galravik.mobileclaims.main.myprofile.domain.directdeposit.view.DirectDepositActivity;
import ca.galravik.mobileclaims.main.myprofile.domain.helpcontent.view.HelpContentActivity;
import ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.view.SupportingDocumentActivity;
import ca.galravik.mobileclaims.onboarding.forgotpassword.view.ForgotPasswordActivity;
import ca.galravik.mobileclaims.onboarding.login.view.LoginActivity;
import ca.galravik.mobileclaims.onboarding.tempaccount.view.TempAccountRegisterActivity;
import ca.galravik.mobileclaims.splash.view.SplashActivity;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.shockwave.pdfium.PdfiumCore;
import com.github.barteksc.pdfviewer.source.DocumentSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import org.joda.time.LocalDate;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import view.insets.WindowInsetsListener;
import com.google.android.material.behavior.SwipeDirections;
import androidx.core.view.ViewCompat;
import view.insets.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Callback shared by many screens; {@code kind} selects which behaviour applies and
 * {@code target} holds the object the behaviour works on.
 */
public final class ClaimsCallbacks implements CategoryListener, OnActionListener,
        OkCancelListener, ListenerSet, DatePickerListener, AnnotationLookup,
        DismissListener, WindowInsetsListener, AccessibilityViewCommand, ActionListener, DocumentSource {

    /**
     * Selects the branch each callback runs, and each method reads it differently. For example, 0,
     * 2 and the rest in the benefit-list callbacks; 7, 10, 11, 13, 15 and the rest in the dialog
     * buttons; 19 for annotation maps; 20 and 21 for PDF sources; 4 for the category adapter.
     */
    public int kind;
    /**
     * Cast on each call to whatever type the chosen branch needs. A null target is treated as an
     * empty set by the annotation methods.
     */
    public Object target;
    /** The insets last stored for the app bar (onApplyWindowInsets); null until set. */
    public WindowInsetsCompat lastInsets;

    /**
     * Stores the pair as given; nothing checks that resId suits the type of object.
     */
    public ClaimsCallbacks(Object object, int resId) {
        kind = resId;
        target = object;
    }

    /**
     * Leaves target null, so any branch that dereferences target would throw NullPointerException.
     */
    public ClaimsCallbacks(int resId) {
        this(null, resId);

    }

    /**
     * Fixes kind at 28, a value that no switch in this class names, so every switch on kind takes
     * its default branch.
     */
    public ClaimsCallbacks(MaterialButtonToggleGroup group) {
        this(group, 28);
    }

    /**
     * Ignores kind: unwraps target as an ActivityHolder, its ActivityWrapper and the
     * DirectDepositActivity inside, then refreshes that screen's PDF view.
     */
    @Override
    public final void refreshDirectDeposit() {
        ((com.github.barteksc.pdfviewer.PDFView) ((DirectDepositActivity)((ActivityWrapper) ((ActivityHolder) target).target).activity).pdfView).refresh();
    }

    /**
     * Kind 0 sends the item through the procedure-list presenter with ResultHandler code 17. Kind
     * 2 sends it through the subcategory-list presenter. Every other kind treats target as the
     * benefit page fragment and uses ResultHandler code 15.
     */
    @Override
    public final void onLinkClicked(DatedItem item) {
        switch (kind) {

            case 0: {

                // The presenter is read from the activity's delegate on each click rather than
                // kept here, so it follows whatever presenter the activity holds at that moment.
                ProcedureListPresenter presenter = (ProcedureListPresenter) ((MyBenefitProcedureListActivity) target).presenterDelegate.presenter;
                presenter.performOnView(new ResultHandler(17, presenter, item));
            }
            return;

            case 2: {

                SubCategoryListPresenter presenter = (SubCategoryListPresenter) ((MyBenefitSubCategoryListActivity) target).presenterDelegate.presenter;
                presenter.performOnView(new SubcategoryNavigation(item, 2));
            }
            return;

            default: {

                // currentPresenter() is asked per click, so a presenter swapped on the fragment is
                // picked up.
                MyBenefitPagePresenter presenter = (MyBenefitPagePresenter) ((MyBenefitPageFragment) target).currentPresenter();
                presenter.performOnView(new ResultHandler(15, presenter, item));
            }
            return;
        }
    }

    /**
     * Kind 0 does nothing. Kind 2 opens benefit details through the subcategory-list presenter
     * with navigation code 3. Other kinds go through the benefit page presenter with code 2.
     */
    @Override
    public final void onInfoClicked(IndexedItem item) {

        switch (kind) {

            case 0: {

                break;
            }

            case 2: {

                SubCategoryListPresenter presenter = (SubCategoryListPresenter) ((MyBenefitSubCategoryListActivity) target).presenterDelegate.presenter;
                presenter.performOnView(new BenefitDetailsNavigation(item, 3));
            }
            break;

            default: {

                MyBenefitPagePresenter presenter = (MyBenefitPagePresenter) ((MyBenefitPageFragment) target).currentPresenter();
                presenter.performOnView(new BenefitDetailsNavigation(item, 2));
            }
            return;
        }
    }

    /**
     * Records the insets when the app bar fits system windows, and null when it does not. The
     * incoming insets are returned unchanged in both cases.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        AppBarLayout appBarLayout = (AppBarLayout) target;
        WindowInsetsCompat newInsets;
        if (appBarLayout.getFitsSystemWindows()) {
            newInsets = insets;
        } else {
            newInsets = null;
        }
        // Objects.equals counts two nulls as equal, so a repeat of the same insets triggers no
        // redraw setting or layout pass.
        if (!Objects.equals(lastInsets, newInsets)) {
            lastInsets = newInsets;
            // The bar is allowed to draw only with a status-bar foreground and a positive top
            // inset. For example, a top inset of 0 gives setWillNotDraw(true).
            appBarLayout.setWillNotDraw(!(appBarLayout.getStatusBarForeground() != null && newInsets != null && newInsets.getSystemWindowInsetTop() > 0));
            appBarLayout.requestLayout();
        }

        return insets;
    }

    /**
     * Accessibility dismiss action for the SwipeDismissBehavior held in target. It returns false
     * when the behaviour refuses the view. Otherwise it moves the view one full width sideways,
     * hides it, notifies the dismiss listener and returns true.
     */
    @Override
    public final boolean perform(View child, AccessibilityViewCommand.CommandArguments arguments) {

        if (!((SwipeDismissBehavior) target).canSwipeDismissView(child))
            return false;

        boolean isRtl = ViewCompat.getLayoutDirection(child) == ViewCompat.LAYOUT_DIRECTION_RTL;
        boolean goingLeft;

        // Direction code 0 under right-to-left layout, or 1 under left-to-right, moves left; every
        // other combination moves right. For example, code 1 in an RTL layout gives false, so the
        // view shifts by +width.
        goingLeft = (SwipeDirections.of((SwipeDismissBehavior) target) == 0 && isRtl) ||
                (SwipeDirections.of((SwipeDismissBehavior) target) == 1 && !isRtl);

        child.offsetLeftAndRight(goingLeft ? -child.getWidth() : child.getWidth());
        // Alpha 0 hides the view at once; no animation runs here.
        child.setAlpha(0);

        // The listener is optional; without one the view is still moved and hidden and true is
        // returned.
        SwipeDismissBehavior.OnDismissListener listener = ((SwipeDismissBehavior) target).getListener();
        if (listener != null) {
            listener.onDismiss(child);
        }

        return true;
    }

    /**
     * Each kind opens help content with argument 1. Kind 5 uses the dependant screen as context.
     * Kind 6 builds the intent from the contact screen's application context. Other kinds build it
     * from the global AppContext and start it from the account-info activity.
     */
    @Override
    public final void onAction() {

        switch (kind) {

            case 5: {

                Context context = (DependentInfoActivity) target;
                context.startActivity(HelpContentActivity.createIntent(context, 1));
            }
            return;

            case 6: {

                Intent intent = HelpContentActivity.createIntent(((UpdateContactActivity) target).getApplicationContext(), 1);
                ((UpdateContactActivity) target).startActivity(intent);
            }
            return;

            default: {

                Intent intent = HelpContentActivity.createIntent(AppContext.get(), 1);
                ((AccountInfoActivity) target).startActivity(intent);
            }
            return;
        }
    }

    /**
     * Kinds 0 and 2 ignore the click. Other kinds flip one builder flag chosen by the item's
     * category ordinal: 0 flips includeReference, 1 flips includeSubcategories, any other flips
     * nothing. They then pass the index and builder to the view with code 16.
     */
    @Override
    public final void onItemClicked(Integer integer, ItemListBuilder builder, NamedItem item) {

        switch (kind) {

            case 0:

            case 2: {

                break;
            }

            default: {

                MyBenefitPagePresenter presenter = (MyBenefitPagePresenter) ((MyBenefitPageFragment) target).currentPresenter();
                int ordinal = item.category.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        builder.includeSubcategories = !builder.includeSubcategories;
                    }
                } else {
                    builder.includeReference = !builder.includeReference;
                }
                // Sent even when no flag changed, so the view is updated for every category
                // ordinal.
                presenter.performOnView(new ResultHandler(16, integer, builder));
            }
            break;
        }
    }

    /**
     * Kinds 0 and 2 ignore the action. Otherwise the sample item's value code picks the list type.
     * Ordinal 0 opens a multi-form for the builder's start index and identifier, ordinal 1 routes
     * the builder's subcategory section with code 10, and later ordinals do nothing.
     */
    @Override
    public final void onGroupAction(ItemListBuilder builder, ValueItem sampleItem) {

        switch (kind) {

            case 0:

            case 2: {

                break;
            }

            default: {

                ListType listType = ListType.fromCode(sampleItem.value);
                // Throws NullPointerException when fromCode gives null, before any presenter is
                // touched.
                Objects.requireNonNull(listType);

                int ordinal = listType.ordinal();

                if (ordinal == 0) {

                    MyBenefitPagePresenter presenter = (MyBenefitPagePresenter) ((MyBenefitPageFragment) target).currentPresenter();
                    presenter.performOnView(new MultiFormCommand(presenter, builder.startIndex, 3, builder.identifier));
                } else if (ordinal == 1) {

                    MyBenefitPagePresenter presenter = (MyBenefitPagePresenter) ((MyBenefitPageFragment) target).currentPresenter();
                    // The section itself is dereferenced without a null check; only its named
                    // field is tested. A section with a null named field is dropped without any
                    // call to the view.
                    SubcategoryGroup subcategorySection = builder.subcategorySection;
                    if (subcategorySection.named != null) {
                        presenter.performOnView(new CallbackRouter(subcategorySection, 10));
                    }
                }
            }
            break;
        }
    }

    /**
     * Outside kinds 0 and 2, opens a multi-form for the item's index and name, with the same third
     * argument 3 as the group action uses.
     */
    @Override
    public final void onSubCategoryClicked(OptionItem item) {

        switch (kind) {

            case 0:

            case 2: {

                break;
            }

            default: {

                MyBenefitPagePresenter presenter = (MyBenefitPagePresenter) ((MyBenefitPageFragment) target).currentPresenter();
                presenter.performOnView(new MultiFormCommand(presenter, item.index, 3, item.name));
            }
            break;
        }
    }

    /**
     * Same routing as the group action's ordinal-1 branch. Outside kinds 0 and 2, a section whose
     * named field is set goes to the view with code 10.
     */
    @Override
    public final void onButtonClicked(SubcategoryGroup subcategorySection) {

        switch (kind) {

            case 0:

            case 2: {

                break;
            }

            default: {

                MyBenefitPagePresenter presenter = (MyBenefitPagePresenter) ((MyBenefitPageFragment) target).currentPresenter();
                if (subcategorySection.named != null) {
                    presenter.performOnView(new CallbackRouter(subcategorySection, 10));
                }
            }
            break;
        }
    }

    /**
     * Confirm button of several dialogs. Kind 7 enables fingerprint through the account-info
     * presenter, 10 uploads the supporting document, 11 routes code 24 through the profile
     * presenter, 13 closes the login screen and 15 lets the splash screen continue. Any other kind
     * reads target as a PresenterDependencies holder and opens the app's store listing.
     */
    @Override
    public final void onPositiveClick() {

        switch (kind) {

            case 7: {

                ((AccountInfoPresenter) ((AccountInfoActivity) ((CheckedChangeDispatcher) target).target).presenterDelegate.presenter).setFingerprintEnabled(true);
            }
            return;

            case 10: {

                ((SupportingDocumentActivity) target).uploadDocument();
            }
            return;

            case 11: {

                // Typed as BasePresenter because only performOnView is needed; the cast still
                // requires a ProfilePresenter.
                BasePresenter presenter = (ProfilePresenter) ((ProfileFragment) target).currentPresenter();
                presenter.performOnView(new CallbackRouter(presenter, 24));
            }
            return;

            case 13: {

                ((LoginActivity) target).finish();
            }
            return;

            case 15: {

                SplashActivity.navigateAfterDelay((SplashActivity) target);
            }
            return;

            default: {

                // Open the store page in the Play Store app, or in the browser when no app can handle it.
                String url = "market://details?id=" + ((Context) ((PresenterDependencies) target).third).getPackageName();
                Intent mIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // NEW_TASK lets startActivity run from a Context that may not be an activity.
                mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // resolveActivity gives null when no installed app handles the market scheme,
                // which selects the https fallback below. In both branches the splash activity in
                // the first slot is finished afterwards.
                if (mIntent.resolveActivity(((Context) ((PresenterDependencies) target).third).getPackageManager()) != null) {
                    // The second slot of the holder is used as the log tag.
                    Log.e((String) ((PresenterDependencies) target).second, "enter playStoreIntent ");
                    ((Context) ((PresenterDependencies) target).third).startActivity(mIntent);
                } else {
                    Log.e((String) ((PresenterDependencies) target).second, "enter webIntent ");
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + ((Context) ((PresenterDependencies) target).third).getPackageName()));
                    webIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ((Context) ((PresenterDependencies) target).third).startActivity(webIntent);
                }
                ((SplashActivity) ((PresenterDependencies) target).first).finish();
            }
            return;
        }
    }

    /**
     * Kind 7 unchecks the fingerprint switch and disables the setting in the presenter. Kinds 10,
     * 11, 13 and 15 do nothing. Other kinds let the splash activity in the first slot of
     * PresenterDependencies continue after its delay.
     */
    @Override
    public final void onNegativeClick() {

        switch (kind) {

            case 7: {

                ((AccountInfoActivity) ((CheckedChangeDispatcher) target).target).fingerprintSwitch.setChecked(false);
                ((AccountInfoPresenter) ((AccountInfoActivity) ((CheckedChangeDispatcher) target).target).presenterDelegate.presenter).setFingerprintEnabled(false);
            }
            return;

            case 10:

            case 11:

            case 13:

            case 15: {

                break;
            }

            default: {

                SplashActivity.navigateAfterDelay((SplashActivity) ((PresenterDependencies) target).first);
            }
            break;
        }
    }

    /**
     * Kind 12 revalidates the forgot-password birth-date field, reached through a
     * ButtonClickListener wrapper. Kind 14 revalidates the temporary-account field held directly
     * in target. Other kinds do nothing.
     */
    @Override
    public final void onDismiss() {
        switch (kind) {

            case 12: {

                ((ForgotPasswordActivity)((ButtonClickListener)target).target).birthDateInput.validateInput();
            }
            return;

            case 14: {

                ((TempAccountRegisterActivity)target).birthDateInput.validateInput();
            }
            return;

            default: {

                return;
            }
        }
    }

    /**
     * Annotation-set role, where target is a HashMap keyed by annotation class. A null map acts as
     * empty and returns null; otherwise it is a plain map get, so only an exact class key matches.
     */
    @Override
    public final Annotation get(Class annotationType) {

        HashMap annotations = (HashMap) target;

        if (annotations == null)
            return null;

        return (Annotation) annotations.get(annotationType);
    }

    /**
     * Returns true at the first type found as a key. A null map or an empty array gives false, and
     * a null array throws NullPointerException when the map is non-null.
     */
    @Override
    public final boolean isAnyAnnotationPresent(Class[] annotationTypes) {
        if ((HashMap) target != null) {
            for (int i = 0, l = annotationTypes.length; i < l; i++) {
                if (((HashMap) target).containsKey(annotationTypes[i]))
                    return true;
            }
        }
        return false;
    }

    public final boolean isAnnotationPresent(Class annotationType) {
        HashMap annotations = (HashMap) target;

        if (annotations == null)
            return false;

        return annotations.containsKey(annotationType);
    }

    /**
     * Returns one input as it is, not a copy, when the other is null or holds a null or empty map;
     * if primary's map is empty, secondary comes back even when it is null. Otherwise builds a new
     * map keyed by each annotation's annotationType(). For example, secondary {A→a2, B→b} and
     * primary {A→a1} merge to {A→a1, B→b}.
     */
    public static ClaimsCallbacks mergeAnnotations(ClaimsCallbacks primary, ClaimsCallbacks secondary) {

        if (primary == null || primary.target == null || ((HashMap) primary.target).isEmpty())
            return secondary;

        if (secondary == null || secondary.target == null || ((HashMap) secondary.target).isEmpty())
            return primary;

        HashMap<Class<? extends Annotation>, Annotation> hashMap = new HashMap<>();

        // Entries of the primary map are put last so they win over the secondary ones.
        for (Annotation annotation : ((HashMap<?, Annotation>) secondary.target).values()) {
            hashMap.put(annotation.annotationType(), annotation);
        }

        for (Annotation annotation : ((HashMap<?, Annotation>) primary.target).values()) {
            hashMap.put(annotation.annotationType(), annotation);
        }

        // Kind 19 is the value toString checks to print the map.
        return new ClaimsCallbacks(hashMap, 19);
    }

    /**
     * Kind 19 prints the annotation map, or [null] when it is missing; other kinds use Object's
     * default text.
     */
    @Override
    public final String toString() {

        switch (kind) {

            case 19: {

                HashMap annotations = (HashMap) target;

                if (annotations == null)
                    return "[null]";

                return annotations.toString();
            }

            default: {

                return super.toString();
            }
        }
    }

    /**
     * Number of stored annotations, 0 for a null target; any non-null target that is not a HashMap
     * throws ClassCastException.
     */
    @Override
    public final int size() {
        return (HashMap) target == null ? 0 : ((HashMap) target).size();
    }

    /**
     * PDF source role. Kind 20 reads target as a byte array, kind 21 opens target as a File
     * read-only, and other kinds drain target as an InputStream. The password goes to PdfiumCore
     * in each case, and an IOException from opening or reading propagates to the caller.
     */
    public final PdfDocument createDocument(Context context, PdfiumCore core, String password) throws IOException {

        switch (kind) {
            case 20: {
                byte[] inputStreamData = (byte[]) target;
                return core.newDocument(inputStreamData, password);
            }
            case 21: {
                ParcelFileDescriptor parcelFileDescriptor = ParcelFileDescriptor.open((File) target,
                        ParcelFileDescriptor.MODE_READ_ONLY);
                return core.newDocument(parcelFileDescriptor, password);
            }
            default: {
                byte[] inputStreamData;
                InputStream inputStream = (InputStream) target;
                int outSize;
                ByteArrayOutputStream byteOutputStream = new ByteArrayOutputStream();

                byte[] buffer;
                int bufferSize = 4096;
                buffer = new byte[bufferSize];

                // Reads in 4096-byte chunks until read returns -1, writing only the bytes actually
                // read. For example, a 10000-byte stream can take reads of 4096, 4096 and 1808.
                for (; ; ) {
                    outSize = inputStream.read(buffer);

                    if (-1 != outSize) {
                        byteOutputStream.write(buffer, 0, outSize);
                    } else {
                        break;
                    }
                }

                // The whole document is held in memory before Pdfium receives it.
                inputStreamData = byteOutputStream.toByteArray();

                return core.newDocument(inputStreamData, password);
            }
        }
    }

    /**
     * Kind 12 writes into the forgot-password screen inside a ButtonClickListener wrapper; any
     * other kind treats target as the temporary-account screen. Both store the date, show it with
     * the pattern MMM dd, yyyy and revalidate the field.
     */
    @Override
    public final void onDateSelected(LocalDate date) {

        switch (kind) {
            case 12: {
                ForgotPasswordActivity activity = (ForgotPasswordActivity) ((ButtonClickListener) target).target;
                activity.birthDate = date;
                activity.birthDateInput.setText(StringUtils.formatDate(date, "MMM dd, yyyy"));
                ((ForgotPasswordActivity) ((ButtonClickListener) target).target).birthDateInput.validateInput();
                return;
            }
            default: {
                TempAccountRegisterActivity activity = (TempAccountRegisterActivity) target;
                activity.birthDate = date;
                activity.birthDateInput.setText(StringUtils.formatDate(date, "MMM dd, yyyy"));
                ((TempAccountRegisterActivity) target).birthDateInput.validateInput();
                return;
            }
        }
    }

    /**
     * Resets the stored date to ClaimTypeStyles.eighteenYearsAgo() and clears the field before
     * revalidating, so validation sees an empty field. Screens are chosen by kind as in
     * onDateSelected.
     */
    @Override
    public final void onDateCancelled() {
        switch (kind) {

            case 12: {
                ((ForgotPasswordActivity)((ButtonClickListener)target).target).birthDate = ClaimTypeStyles.eighteenYearsAgo();
                ((ForgotPasswordActivity)((ButtonClickListener)target).target).birthDateInput.setText("");
                ((ForgotPasswordActivity)((ButtonClickListener)target).target).birthDateInput.validateInput();
                return;
            }
            default: {
                ((TempAccountRegisterActivity)target).birthDate = ClaimTypeStyles.eighteenYearsAgo();
                ((TempAccountRegisterActivity)target).birthDateInput.setText("");
                ((TempAccountRegisterActivity)target).birthDateInput.validateInput();
                return;
            }
        }

    }

    /**
     * Kind 4 clears the category adapter's selection to -1. Other kinds refresh the selectable
     * adapter's item at position with the flag true, so position must be a valid index into items.
     */
    public final void onPositionChanged(int position) {

        switch (kind) {

            default: {

                SelectableAdapter adapter = (SelectableAdapter) target;
                adapter.updateItem((SelectableItem) adapter.items.get(position), position, true);
            }
            break;

            case 4: {

                CategoryAdapter adapter = (CategoryAdapter) target;
                adapter.selectedPosition = -1;
            }
            break;
        }
    }

    /**
     * Kind 4 moves the category adapter's single selection to position. Other kinds expand a group
     * row in a SelectableAdapter by inserting its children directly after it.
     */
    public final void expandItem(int position) {

        switch (kind) {

            default: {

                SelectableAdapter adapter = (SelectableAdapter) target;
                SelectableItem groupItem = (SelectableItem) adapter.items.get(position);

                // An already expanded row returns early, so repeat calls insert no duplicate
                // children.
                if (groupItem.expanded)
                    return;

                groupItem.expanded = true;
                // Expansion is also recorded per source item in expandedState.
                adapter.expandedState.put(groupItem.source, Boolean.TRUE);

                // A row whose selected flag is false is rejected with IllegalStateException.
                if (!groupItem.selected) {
                    throw new IllegalStateException("Parent not wrapped");
                }

                ArrayList childItems = groupItem.children;

                if (childItems != null) {

                    int childItemCount = childItems.size();

                    for (int i = 0; i < childItemCount; i++) {
                        // Children take positions position+1, position+2 and so on. For example, a
                        // group at 3 with two children puts them at 4 and 5 and reports an insert
                        // of 2 rows starting at 4.
                        adapter.items.add(position + i + 1, childItems.get(i));
                    }

                    adapter.notifyItemRangeInserted(position + 1, childItemCount);
                }

                // Forwards to a chained callback, if the adapter has one, with the position mapped
                // through positionOf.
                ClaimsCallbacks listener = adapter.callbacks;

                if (listener != null) {
                    listener.expandItem(adapter.positionOf(position));
                }
            }
            break;

            case 4: {

                CategoryAdapter adapter = (CategoryAdapter) target;
                // An index into itemSources, where -1 means nothing is selected.
                int clearIndex = adapter.selectedPosition;

                // Collapse the previously selected entry before remembering the new one.
                if (clearIndex != -1) {

                    ItemSource itemSource = (ItemSource) adapter.itemSources.get(clearIndex);
                    SelectableItem item = new SelectableItem(itemSource);
                    // indexOf compares with equals, so a fresh wrapper of the same source is found
                    // only if SelectableItem equality allows it. A result of -1 skips the
                    // clearing.
                    int index = adapter.items.indexOf(item);

                    if (index != -1) {
                        SelectableItem foundItem = (SelectableItem) adapter.items.get(index);

                        // Every RecyclerView bound to the adapter is checked, and only holders
                        // visible at that index and marked selected are toggled off.
                        for (RecyclerView recyclerView : (ArrayList<RecyclerView>) adapter.boundViews) {
                            SelectableViewHolder viewItem = (SelectableViewHolder) recyclerView.findViewHolderForAdapterPosition(index);

                            if (viewItem != null && viewItem.selected) {
                                viewItem.setSelected(false);
                                viewItem.onSelectionToggled();
                            }
                        }
                        // The stored item is updated with false after the visible holders are
                        // reset.
                        adapter.updateItem(foundItem, index, false);
                    }
                }
                ((CategoryAdapter) target).selectedPosition = position;
            }
            break;
        }
    }
}
