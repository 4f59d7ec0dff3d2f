/*
 * Routes clicks from many list rows and sheets through one View.OnClickListener whose branch is
 * fixed by the integer kind given at construction. Each branch casts target (the owning adapter,
 * activity or sheet) and payload (the clicked row's data) to the types that branch expects. It
 * then forwards the click to a listener callback, dispatches an action to a presenter, starts an
 * activity or launches an attachment picker. The three fields are set once and read only in
 * onClick, so a kind paired with the wrong target or payload types fails with a ClassCastException
 * at click time rather than at construction.
 */
package app.dashboard;

import app.wallet.ActionRunnable;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.base.NotificationBaseActivity;

import app.benefit.presenter.MyBenefitDetailsPresenter;
import app.search.ActionRowAction;
import app.benefitsearch.BenefitSearchPresenter;
import app.categories.CategoryAdapter;
import app.benefits3.BenefitType;
import app.claimants.ClaimantRepository;
import claims.ClaimReference;
import benefit.claims.BenefitDetailsNavigation;
import app.upload.ui.UploadOptionsPresenter;
import app.categories.CategoryListener;
import app.benefits.DispatchFunction;
import dashboard.listeners.ItemClickHandler;
import dashboard.listeners.AnnouncementsPresenter;
import benefit.listeners.ClaimsCallbacks;
import inputfield.DatePickerListener;
import app.model.DatedItem;
import app.model.NamedItem;
import app.model.IndexedItem;
import app.model.OptionItem;
import app.model.SubcategoryGroup;
import app.model.ValueItem;
import app.network2.ApiClient;
import observers.ObserverAdapter;
import app.result.ResultHandler;
import app.receipt.adapters.ReceiptListAdapter2;
import procedurelist.LoadingState;
import procedure.ProcedureSearchPresenter;
import app.referral.ReferralFragment;
import app.callback.CallbackRouter;
import reactive.CallResult;
import reactive.AppSchedulers;
import ca.galravik.mobileclaims.ralnero.subdomain.receipt.view.EftResponseHandler;
import app.upload.ui.AttachmentSource;
import app.rows.ActionRow;
import app.rows.TitleRow;
import app.model.ItemListBuilder;
import app.model.SerializableModel;
import app.network2.ApiRequestFactory;
import app.upload.ui.AttachmentPicker;
import app.upload.ui.AttachmentSource;
import app.upload.ui.OptionAdapter;
import app.upload.ui.UploadOptionsFragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.emoji2.text.t_2;
import androidx.recyclerview.widget.RecyclerView;

import ca.galravik.mobileclaims.ralnero.subdomain.receipt.view.BaseReceiptFragment;
import procedurelist.LoadingState;
import ca.galravik.mobileclaims.common.components.AddDocumentView;
import ca.galravik.mobileclaims.main.dashboard.adapters.BenefitCardViewHolder;
import ca.galravik.mobileclaims.main.dashboard.adapters.BelsaNixAdapter;
import ca.galravik.mobileclaims.main.history.coordinator.model.single.ClaimIdClaimSingleHistoryViewInfo;
import ca.galravik.mobileclaims.main.mybenefit.details.view.MyBenefitDetailsSectionListener;
import ca.galravik.mobileclaims.main.mybenefit.search.view.MyBenefitSearchActivity;
import ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.view.SupportingDocumentActivity;
import ca.galravik.mobileclaims.main.view.MainActivity;

public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 to 21 are handled explicitly, 18 does nothing, and any
     * other value reaches the default branch, which treats the click as an attachment choice on
     * the supporting-document upload sheet.
     */
    public final int kind;
    /**
     * Its runtime type depends on kind: DashboardAdapter for 0 and 4 to 7, OptionAdapter for 1, 11
     * and default, a NotificationBaseActivity for 2, BelsaNixAdapter for 3, CategoryAdapter for 12
     * to 15, and ReceiptListAdapter2 for 8 to 10, 16, 17 and 19 to 21.
     */
    public final Object target;
    /**
     * Never read by kinds 10 and 18, so any value works there; every other kind casts it to the
     * row or item type its callback takes.
     */
    public final Object payload;

    public ClickDispatcher(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0 -> {
                DashboardAdapter holder = (DashboardAdapter) target;
                ActionRow item = (ActionRow) payload;
                // The dashboard adapter's listener must be a LoadingState; both inner branches
                // send the row to the ProcedureSearchPresenter held by the state's activity,
                // wrapped in an ActionRunnable with code 11.
                LoadingState state = (LoadingState) holder.listener;
                int stateKind = state.kind;
                NotificationBaseActivity activity = state.activity;
                switch (stateKind) {
                    case 0 -> {
                        BasePresenter presenter = (ProcedureSearchPresenter) activity.presenterHolder.presenter;
                        presenter.dispatch(new ActionRunnable(item, 11));
                    }
                    default -> {
                        BasePresenter presenter = (ProcedureSearchPresenter) activity.presenterHolder.presenter;
                        presenter.dispatch(new ActionRunnable(item, 11));
                    }
                }
            }
            case 1 -> {
                OptionAdapter adapter = (OptionAdapter) target;
                AttachmentSource source = (AttachmentSource) payload;
                UploadOptionsPresenter listener = (UploadOptionsPresenter) adapter.source;
                // A null listener skips picking entirely, but the options sheet is still dismissed
                // after the switch.
                if (listener != null) {
                    EftResponseHandler pickListener = (EftResponseHandler) listener;
                    AttachmentSource pdf = AttachmentSource.PDF;
                    AttachmentSource image = AttachmentSource.IMAGE;
                    AttachmentSource camera = AttachmentSource.CAMERA;
                    // The listener's type names the host that receives the picked file: 0 a
                    // receipt fragment, 1 a referral fragment, 8 the supporting-document activity,
                    // and any other value an AddDocumentView.
                    int listenerKind = pickListener.type;
                    // Passed into most picker constructors below, except the gallery helper of the
                    // last branch, which gets true, and the one-argument PDF pickers.
                    boolean pickerFlag = pickListener.enabled;
                    Object host = pickListener.data;
                    switch (listenerKind) {
                        case 0 -> {
                            BaseReceiptFragment fragment = (BaseReceiptFragment) host;
                            // Each new picker is stored in a field of the host fragment before its
                            // action runs; a source other than camera, image or PDF starts
                            // nothing.
                            if (source == camera) {
                                (fragment.imageCapture = new AttachmentPicker(pickerFlag)).openCameraFromFragment(fragment);
                            } else if (source == image) {
                                (fragment.photoCapture = new t_2(fragment, pickerFlag)).e();
                            } else if (source == pdf) {
                                (fragment.fileAttachment = new AttachmentPicker(fragment, pickerFlag)).pickPdf();
                            }
                        }
                        // Same three sources as the receipt branch, with pickers kept in the
                        // referral fragment's own fields.
                        case 1 -> {
                            ReferralFragment fragment = (ReferralFragment) host;
                            if (source == camera) {
                                (fragment.photoPicker = new AttachmentPicker(pickerFlag)).openCameraFromFragment(fragment);
                            } else if (source == image) {
                                (fragment.cameraPicker = new t_2(fragment, pickerFlag)).e();
                            } else if (source == pdf) {
                                (fragment.filePicker = new AttachmentPicker(fragment, pickerFlag)).pickPdf();
                            }
                        }
                        // The supporting document screen: its onActivityResult reads the camera,
                        // the gallery and (request 1005) the picked file itself.
                        case 8 -> {
                            ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.view.SupportingDocumentActivity activity = (ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.view.SupportingDocumentActivity) host;
                            if (source == camera) {
                                (activity.imagePicker = new AttachmentPicker(pickerFlag)).openCameraFromActivity(activity);
                            } else if (source == image) {
                                (activity.documentPicker = new t_2(activity, pickerFlag)).d();
                            } else if (source == pdf) {
                                // For PDF the picker is stored but not used to launch; the
                                // activity itself starts a GET_CONTENT intent limited to PDF, with
                                // request code 1005.
                                activity.pendingFileState = new AttachmentPicker(activity);
                                activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("application/pdf"), 1005);
                            }
                        }
                        default -> {
                            // Pickers here act on the view's activity rather than on the view, and
                            // the gallery helper is built with true whatever the listener flag is.
                            AddDocumentView documentView = (AddDocumentView) host;
                            if (source == camera) {
                                (documentView.imagePicker = new AttachmentPicker(pickerFlag)).openCameraFromActivity(documentView.activity);
                            } else if (source == image) {
                                (documentView.textHelper = new t_2(documentView.activity, true)).d();
                            } else if (source == pdf) {
                                AttachmentPicker pdfPicker = new AttachmentPicker(documentView.activity);
                                documentView.fileSelector = pdfPicker;
                                // pdfPicker.target holds the view's activity here; it is cast to
                                // Activity both to query the package manager and to start the
                                // intent.
                                Context baseContext = ((Activity) pdfPicker.target).getBaseContext();
                                // This path uses request code 1004, while the supporting-document
                                // paths use 1005.
                                Intent intent = new Intent("android.intent.action.GET_CONTENT");
                                intent.setType("application/pdf");
                                // Only launch when some app can handle the PDF picker intent.
                                if (intent.resolveActivity(baseContext.getPackageManager()) != null) {
                                    ((Activity) pdfPicker.target).startActivityForResult(intent, 1004);
                                }
                            }
                        }
                    }
                }
                ((UploadOptionsFragment) adapter.fragment).dismiss();
            }
            case 2 -> {
                // Opens MainActivity on the single-history view of the clicked claim, keyed only
                // by its claim id, with the owning activity as the launching context.
                Context context = (NotificationBaseActivity) target;
                ClaimReference claim = (ClaimReference) payload;
                context.startActivity(MainActivity.createIntent(context, new ClaimIdClaimSingleHistoryViewInfo(claim.claimId)));
            }
            case 3 -> {
                BelsaNixAdapter adapter = (BelsaNixAdapter) target;
                RecyclerView.ViewHolder holder = (BenefitCardViewHolder) payload;
                // A null detail listener, or a null presenter from its fieldRef, makes the click
                // do nothing.
                DatePickerListener listener = adapter.detailListener;
                if (listener != null) {
                    AnnouncementsPresenter presenter = (AnnouncementsPresenter) listener.fieldRef.get();
                    if (presenter != null) {
                        // The position is read at click time rather than captured when binding, so
                        // it follows moves in the list; RecyclerView reports NO_POSITION (-1)
                        // while the holder has no current position.
                        int adapterPosition = holder.getAdapterPosition();
                        presenter.dispatch(new ItemClickHandler(presenter, adapterPosition, 1));
                    }
                }
            }
            // Kinds 4 to 7 forward dashboard rows to the adapter's listener cast to
            // CategoryListener: a named item as onItemClicked(0, null, item), a dated item as a
            // link, an indexed item as info, and a value item as a group action with a null first
            // argument.
            case 4 -> {
                DashboardAdapter holder = (DashboardAdapter) target;
                NamedItem item = (NamedItem) payload;
                ((CategoryListener) holder.listener).onItemClicked(0, null, item);
            }
            case 5 -> {
                DashboardAdapter holder = (DashboardAdapter) target;
                DatedItem item = (DatedItem) payload;
                ((CategoryListener) holder.listener).onLinkClicked(item);
            }
            case 6 -> {
                DashboardAdapter holder = (DashboardAdapter) target;
                IndexedItem item = (IndexedItem) payload;
                ((CategoryListener) holder.listener).onInfoClicked(item);
            }
            case 7 -> {
                DashboardAdapter holder = (DashboardAdapter) target;
                ValueItem item = (ValueItem) payload;
                ((CategoryListener) holder.listener).onGroupAction(null, item);
            }
            case 8 -> {
                ReceiptListAdapter2 adapter = (ReceiptListAdapter2) target;
                ActionRow row = (ActionRow) payload;
                // The presenter is reached through the adapter's ClaimsCallbacks listener, whose
                // target must be the MyBenefitSearchActivity.
                BenefitSearchPresenter presenter = (BenefitSearchPresenter) ((MyBenefitSearchActivity) ((ClaimsCallbacks) adapter.listener).target).presenterHolder.presenter;
                // Non-drug rows go straight to the presenter as an ActionRowAction; drug rows
                // first dispatch DispatchFunction(18), then load the row's item by id and hand the
                // result, with the presenter and row, to a ResultHandler with code 18.
                if (row.type != BenefitType.DRUG) {
                    presenter.dispatch(new ActionRowAction(row, 0));
                } else {
                    presenter.dispatch(new DispatchFunction(18));
                    presenter.repository.loadItem(row.id, false).subscribe(new ResultHandler(18, presenter, row));
                }
            }
            case 9 -> {
                ReceiptListAdapter2 adapter = (ReceiptListAdapter2) target;
                TitleRow row = (TitleRow) payload;
                // Title rows are dispatched as a CallbackRouter with code 12; the row itself is
                // not inspected here.
                BasePresenter presenter = (BenefitSearchPresenter) ((MyBenefitSearchActivity) ((ClaimsCallbacks) adapter.listener).target).presenterHolder.presenter;
                presenter.dispatch(new CallbackRouter(row, 12));
            }
            case 10 -> {
                // Kind 10 ignores payload and runs a benefit search for the current claimant,
                // passing the presenter's page and null for the six other filters.
                BenefitSearchPresenter presenter = (BenefitSearchPresenter) ((MyBenefitSearchActivity) ((ClaimsCallbacks) ((ReceiptListAdapter2) target).listener).target).presenterHolder.presenter;
                Integer page = presenter.page;
                ClaimantRepository repository = presenter.repository;
                String claimantId = repository.currentClaimant().getClaimantId();
                ApiRequestFactory api = (ApiRequestFactory) repository.api;
                // The API call is wrapped by api.execute and then by the presenter's observeWith
                // before subscribing, and results reach BenefitSearchPresenter.Results with code
                // 12 through an ObserverAdapter.
                CallResult pipeline = presenter.observeWith(api.execute(api.service.searchBenefits(claimantId, null, null, null, null, null, null, page)));
                BenefitSearchPresenter.Results consumer = new BenefitSearchPresenter.Results(presenter, 12);
                pipeline.subscribe(new ObserverAdapter(consumer));
            }
            case 11 -> {
                OptionAdapter adapter = (OptionAdapter) target;
                IndexedItem item = (IndexedItem) payload;
                // The options adapter's source here is a section listener; when it is null nothing
                // happens, otherwise the details presenter receives a BenefitDetailsNavigation for
                // the item with code 1.
                MyBenefitDetailsSectionListener listener = (MyBenefitDetailsSectionListener) adapter.source;
                if (listener != null) {
                    BasePresenter presenter = (MyBenefitDetailsPresenter) listener.activity.presenterHolder.presenter;
                    presenter.dispatch(new BenefitDetailsNavigation(item, 1));
                }
            }
            case 12 -> {
                // Kinds 12 to 15 use the CategoryAdapter's own listener without a cast, for link,
                // button, subcategory and info clicks respectively.
                CategoryAdapter binder = (CategoryAdapter) target;
                DatedItem item = (DatedItem) payload;
                binder.listener.onLinkClicked(item);
            }
            case 13 -> {
                CategoryAdapter binder = (CategoryAdapter) target;
                SubcategoryGroup group = (SubcategoryGroup) payload;
                binder.listener.onButtonClicked(group);
            }
            case 14 -> {
                CategoryAdapter binder = (CategoryAdapter) target;
                OptionItem item = (OptionItem) payload;
                binder.listener.onSubCategoryClicked(item);
            }
            case 15 -> {
                CategoryAdapter binder = (CategoryAdapter) target;
                IndexedItem item = (IndexedItem) payload;
                binder.listener.onInfoClicked(item);
            }
            case 16 -> {
                // Kinds 16, 17 and 19 to 21 mirror the category callbacks for ReceiptListAdapter2,
                // whose listener must be a CategoryListener; 21 passes null as the group action's
                // first argument.
                ReceiptListAdapter2 adapter = (ReceiptListAdapter2) target;
                DatedItem item = (DatedItem) payload;
                ((CategoryListener) adapter.listener).onLinkClicked(item);
            }
            case 17 -> {
                ReceiptListAdapter2 adapter = (ReceiptListAdapter2) target;
                SubcategoryGroup group = (SubcategoryGroup) payload;
                ((CategoryListener) adapter.listener).onButtonClicked(group);
            }
            case 18 -> {
                // This row has no click action.
            }
            case 19 -> {
                ReceiptListAdapter2 adapter = (ReceiptListAdapter2) target;
                OptionItem item = (OptionItem) payload;
                ((CategoryListener) adapter.listener).onSubCategoryClicked(item);
            }
            case 20 -> {
                ReceiptListAdapter2 adapter = (ReceiptListAdapter2) target;
                IndexedItem item = (IndexedItem) payload;
                ((CategoryListener) adapter.listener).onInfoClicked(item);
            }
            case 21 -> {
                ReceiptListAdapter2 adapter = (ReceiptListAdapter2) target;
                ValueItem item = (ValueItem) payload;
                ((CategoryListener) adapter.listener).onGroupAction(null, item);
            }
            default -> {
                // The default branch serves only the supporting-document sheet: the options
                // adapter's source must be an EftResponseHandler whose data is the
                // SupportingDocumentActivity, and the sheet is dismissed even when that listener
                // is null.
                OptionAdapter sheet = (OptionAdapter) target;
                AttachmentSource source = (AttachmentSource) payload;
                EftResponseHandler listener = (EftResponseHandler) sheet.source;
                if (listener != null) {
                    SupportingDocumentActivity activity = (SupportingDocumentActivity) listener.data;
                    AttachmentSource camera = AttachmentSource.CAMERA;
                    boolean pickerFlag = listener.enabled;
                    if (source == camera) {
                        (activity.imagePicker = new AttachmentPicker(pickerFlag)).openCameraFromActivity(activity);
                    } else if (source == AttachmentSource.IMAGE) {
                        (activity.documentPicker = new t_2(activity, pickerFlag)).d();
                    } else if (source == AttachmentSource.PDF) {
                        // For documents a fresh picker takes the listener flag and the activity as
                        // target, and replaces whatever picker the camera path left in the same
                        // imagePicker field.
                        AttachmentPicker picker = new AttachmentPicker(activity);
                        picker.hasPendingResult = pickerFlag;
                        picker.target = activity;
                        activity.imagePicker = picker;
                        // OPEN_DOCUMENT with the openable category and a broad application type,
                        // narrowed by the MIME-types extra to Word documents in both formats and
                        // PDF; results come back with request code 1005, as in the GET_CONTENT
                        // path of kind 1.
                        Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                        intent.addCategory("android.intent.category.OPENABLE");
                        intent.setType("application/*");
                        intent.putExtra("android.intent.extra.MIME_TYPES",
                                new String[]{"application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                                "application/msword", "application/pdf"});
                        ((Activity) picker.target).startActivityForResult(intent, 1005);
                    }
                }
                ((UploadOptionsFragment) sheet.fragment).dismiss();
            }
        }
    }
}
