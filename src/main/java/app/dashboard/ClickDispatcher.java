package app.dashboard;

import actions.PayloadAction;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.base.NotificationBaseActivity;

import app.benefit.presenter.MyBenefitDetailsPresenter;
import benefitsearch.SearchCallback;
import benefitsearch.SearchPresenter;
import benefitsearch.SearchResultConsumer;
import app.benefits3.BenefitType;
import app.claimants.ClaimantRepository;
import claims.ClaimReference;
import detailactions.OptionAction;
import documents.DocumentSheet;
import documents.DocumentSource;
import events.SimpleAction;
import home.CardClickAction;
import home.DashboardPresenter;
import itembinding.ItemBinder;
import itembinding.ItemHandler;
import app.model.DatedItem;
import app.model.FlaggedItem;
import app.model.IndexedItem;
import app.model.OptionItem;
import app.model.SubcategoryGroup;
import app.model.ValueItem;
import app.network2.ApiClient;
import observers.ObserverAdapter;
import pickers.DocumentPicker;
import procedureitems.ActionTarget;
import procedurelist.LoadingState;
import procedures.ProcedureSearchPresenter;
import receiptdetail.ClaimReceiptFragment;
import references.PresenterReference;
import rowactions.RowClickAction;
import reactive.AppSchedulers;
import searchhost.SearchHost;
import searchresults.SearchResultsAdapter;
import searchrows.ActionRow;
import searchrows.TitleRow;
import streams.Pipeline;
import tasks.PairTask;
import upload.AttachmentListener;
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
import ca.galravik.mobileclaims.ralnero.subdomain.receipt.view.DocumentPickListener;
import ca.galravik.mobileclaims.common.components.AddDocumentView;
import ca.galravik.mobileclaims.main.dashboard.adapters.BenefitCardViewHolder;
import ca.galravik.mobileclaims.main.dashboard.adapters.BelsaNixAdapter;
import ca.galravik.mobileclaims.main.history.coordinator.model.single.ClaimIdClaimSingleHistoryViewInfo;
import ca.galravik.mobileclaims.main.mybenefit.details.view.MyBenefitDetailsSectionListener;
import ca.galravik.mobileclaims.main.mybenefit.search.view.MyBenefitSearchActivity;
import ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.view.SupportingDocumentActivity;
import ca.galravik.mobileclaims.main.view.MainActivity;

/**
 * One click listener for many views. The kind picks the branch and fixes the types that target and
 * payload are cast to. A mismatch throws ClassCastException on click.
 */
public final class ClickDispatcher implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final Object payload;

    public ClickDispatcher(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            // Both state kinds send the same action to the procedure search presenter.
            case 0 -> {
                ListenerHolder holder = (ListenerHolder) target;
                ActionTarget item = (ActionTarget) payload;
                LoadingState state = (LoadingState) (ItemListener) holder.listener;
                int stateKind = state.kind;
                BaseActivity activity = state.activity;
                switch (stateKind) {
                    case 0 -> {
                        BasePresenter presenter = (ProcedureSearchPresenter) activity.presenterHolder.presenter;
                        presenter.dispatch(new PayloadAction(item, 11));
                    }
                    default -> {
                        BasePresenter presenter = (ProcedureSearchPresenter) activity.presenterHolder.presenter;
                        presenter.dispatch(new PayloadAction(item, 11));
                    }
                }
            }
            // Opens the picker that matches the chosen attachment source. The picker is stored on
            // its host so the result can be handled later.
            case 1 -> {
                OptionAdapter adapter = (OptionAdapter) target;
                AttachmentSource source = (AttachmentSource) payload;
                AttachmentListener listener = (AttachmentListener) adapter.listener;
                // The dialog is dismissed even when there is no listener.
                if (listener != null) {
                    DocumentPickListener pickListener = (DocumentPickListener) listener;
                    AttachmentSource pdf = AttachmentSource.PDF;
                    AttachmentSource image = AttachmentSource.IMAGE;
                    AttachmentSource camera = AttachmentSource.CAMERA;
                    int listenerKind = pickListener.kind;
                    boolean pickerFlag = pickListener.pickerFlag;
                    Object host = pickListener.host;
                    switch (listenerKind) {
                        case 0 -> {
                            BaseReceiptFragment fragment = (BaseReceiptFragment) host;
                            if (source == camera) {
                                (fragment.cameraPicker = new AttachmentPicker(pickerFlag)).openCamera(fragment);
                            } else if (source == image) {
                                (fragment.imagePicker = new t_2(fragment, pickerFlag)).e();
                            } else if (source == pdf) {
                                (fragment.pdfPicker = new AttachmentPicker(fragment, pickerFlag)).pickPdf();
                            }
                        }
                        case 1 -> {
                            ClaimReceiptFragment fragment = (ClaimReceiptFragment) host;
                            if (source == camera) {
                                (fragment.cameraPicker = new AttachmentPicker(pickerFlag)).openCamera(fragment);
                            } else if (source == image) {
                                (fragment.imagePicker = new t_2(fragment, pickerFlag)).e();
                            } else if (source == pdf) {
                                (fragment.pdfPicker = new AttachmentPicker(fragment, pickerFlag)).pickPdf();
                            }
                        }
                        // The document view launches from its activity, not from a fragment, and
                        // always passes true for the image picker.
                        default -> {
                            AddDocumentView documentView = (AddDocumentView) host;
                            if (source == camera) {
                                (documentView.cameraPicker = new AttachmentPicker(pickerFlag)).openCameraFromActivity(documentView.activity);
                            } else if (source == image) {
                                (documentView.imagePicker = new t_2(documentView.activity, true)).d();
                            } else if (source == pdf) {
                                AttachmentPicker pdfPicker = new AttachmentPicker(documentView.activity);
                                documentView.pdfPicker = pdfPicker;
                                Context baseContext = ((Activity) pdfPicker.host).getBaseContext();
                                Intent intent = new Intent("android.intent.action.GET_CONTENT");
                                intent.setType("application/pdf");
                                // Only launch when some app can handle the PDF picker intent.
                                if (intent.resolveActivity(baseContext.getPackageManager()) != null) {
                                    ((Activity) pdfPicker.host).startActivityForResult(intent, 1004);
                                }
                            }
                        }
                    }
                }
                ((UploadOptionsFragment) adapter.dialog).dismiss();
            }
            // Opens the main screen on the history of the tapped claim.
            case 2 -> {
                Context context = (NotificationBaseActivity) target;
                ClaimReference claim = (ClaimReference) payload;
                context.startActivity(MainActivity.createIntent(context, new ClaimIdClaimSingleHistoryViewInfo(claim.claimId)));
            }
            // The presenter is reached through a reference. Clicks are ignored once it is gone.
            case 3 -> {
                BelsaNixAdapter adapter = (BelsaNixAdapter) target;
                RecyclerView.ViewHolder holder = (BenefitCardViewHolder) payload;
                PresenterReference listener = adapter.listener;
                if (listener != null) {
                    DashboardPresenter presenter = (DashboardPresenter) listener.reference.get();
                    if (presenter != null) {
                        // The adapter position can be NO_POSITION (-1) while the list is changing,
                        // and it is dispatched as is.
                        int adapterPosition = holder.getAdapterPosition();
                        presenter.dispatch(new CardClickAction(presenter, adapterPosition, 1));
                    }
                }
            }
            case 4 -> {
                ListenerHolder holder = (ListenerHolder) target;
                DatedItem item = (DatedItem) payload;
                ((ItemHandler) holder.listener).onDatedItemClicked(0, null, item);
            }
            case 5 -> {
                ListenerHolder holder = (ListenerHolder) target;
                IndexedItem item = (IndexedItem) payload;
                ((ItemHandler) holder.listener).onIndexedItemClicked(item);
            }
            case 6 -> {
                ListenerHolder holder = (ListenerHolder) target;
                OptionItem item = (OptionItem) payload;
                ((ItemHandler) holder.listener).onOptionItemClicked(item);
            }
            case 7 -> {
                ListenerHolder holder = (ListenerHolder) target;
                FlaggedItem item = (FlaggedItem) payload;
                ((ItemHandler) holder.listener).onFlaggedItemClicked(null, item);
            }
            case 8 -> {
                SearchResultsAdapter adapter = (SearchResultsAdapter) target;
                ActionRow row = (ActionRow) payload;
                SearchPresenter presenter = (SearchPresenter) ((MyBenefitSearchActivity) ((SearchHost) adapter.listener).activity).presenterHolder.presenter;
                // Drug rows first send action 18, then load the item and pass the result to the
                // presenter. Other rows dispatch directly.
                if (row.type != BenefitType.DRUG) {
                    presenter.dispatch(new SearchCallback(row, 0));
                } else {
                    presenter.dispatch(new SimpleAction(18));
                    // The load continues on the direct scheduler, which runs on the finishing
                    // thread.
                    presenter.repository.loadItem(row.id, false).whenDone(new PairTask(18, presenter, row), AppSchedulers.direct);
                }
            }
            case 9 -> {
                SearchResultsAdapter adapter = (SearchResultsAdapter) target;
                TitleRow row = (TitleRow) payload;
                BasePresenter presenter = (SearchPresenter) ((MyBenefitSearchActivity) ((SearchHost) adapter.listener).activity).presenterHolder.presenter;
                presenter.dispatch(new RowClickAction(row, 12));
            }
            // Fetches the benefits page stored on the presenter for the current claimant. Every
            // other filter is sent as null.
            case 10 -> {
                SearchPresenter presenter = (SearchPresenter) ((MyBenefitSearchActivity) ((SearchHost) ((SearchResultsAdapter) target).listener).activity).presenterHolder.presenter;
                Integer page = presenter.page;
                ClaimantRepository repository = presenter.repository;
                String claimantId = repository.currentClaimant().getClaimantId();
                ApiClient api = (ApiClient) repository.api;
                // Tracking the call ties its subscription to the presenter.
                Pipeline pipeline = presenter.track(api.call(api.service.fetchBenefits(claimantId, page, null, null, null, null, null)));
                SearchResultConsumer consumer = new SearchResultConsumer(presenter, 1);
                pipeline.attach(new ObserverAdapter(consumer));
            }
            case 11 -> {
                OptionAdapter adapter = (OptionAdapter) target;
                OptionItem item = (OptionItem) payload;
                MyBenefitDetailsSectionListener listener = (MyBenefitDetailsSectionListener) adapter.listener;
                if (listener != null) {
                    BasePresenter presenter = (MyBenefitDetailsPresenter) listener.activity.presenterHolder.presenter;
                    presenter.dispatch(new OptionAction(item, 1));
                }
            }
            // Kinds 12 to 15 forward to the binder's handler. Kinds 16 to 21 forward to the
            // adapter's listener, which must be an ItemHandler.
            case 12 -> {
                ItemBinder binder = (ItemBinder) target;
                IndexedItem item = (IndexedItem) payload;
                binder.handler.onIndexedItemClicked(item);
            }
            case 13 -> {
                ItemBinder binder = (ItemBinder) target;
                SubcategoryGroup group = (SubcategoryGroup) payload;
                binder.handler.onSubcategoryClicked(group);
            }
            case 14 -> {
                ItemBinder binder = (ItemBinder) target;
                ValueItem item = (ValueItem) payload;
                binder.handler.onValueItemClicked(item);
            }
            case 15 -> {
                ItemBinder binder = (ItemBinder) target;
                OptionItem item = (OptionItem) payload;
                binder.handler.onOptionItemClicked(item);
            }
            case 16 -> {
                SearchResultsAdapter adapter = (SearchResultsAdapter) target;
                IndexedItem item = (IndexedItem) payload;
                ((ItemHandler) adapter.listener).onIndexedItemClicked(item);
            }
            case 17 -> {
                SearchResultsAdapter adapter = (SearchResultsAdapter) target;
                SubcategoryGroup group = (SubcategoryGroup) payload;
                ((ItemHandler) adapter.listener).onSubcategoryClicked(group);
            }
            case 18 -> {
                // This row has no click action.
            }
            case 19 -> {
                SearchResultsAdapter adapter = (SearchResultsAdapter) target;
                ValueItem item = (ValueItem) payload;
                ((ItemHandler) adapter.listener).onValueItemClicked(item);
            }
            case 20 -> {
                SearchResultsAdapter adapter = (SearchResultsAdapter) target;
                OptionItem item = (OptionItem) payload;
                ((ItemHandler) adapter.listener).onOptionItemClicked(item);
            }
            case 21 -> {
                SearchResultsAdapter adapter = (SearchResultsAdapter) target;
                FlaggedItem item = (FlaggedItem) payload;
                ((ItemHandler) adapter.listener).onFlaggedItemClicked(null, item);
            }
            // Every unlisted kind lands here, so target must be a DocumentSheet.
            default -> {
                DocumentSheet sheet = (DocumentSheet) target;
                DocumentSource source = (DocumentSource) payload;
                DocumentPickListener listener = sheet.listener;
                if (listener != null) {
                    // This branch requires the listener's host to be a SupportingDocumentActivity.
                    SupportingDocumentActivity activity = (SupportingDocumentActivity) listener.host;
                    DocumentSource camera = DocumentSource.CAMERA;
                    boolean pickerFlag = listener.pickerFlag;
                    if (source == camera) {
                        (activity.cameraPicker = new AttachmentPicker(pickerFlag)).openCameraFromActivity(activity);
                    } else if (source == DocumentSource.IMAGE) {
                        (activity.imagePicker = new t_2(activity, pickerFlag)).d();
                    } else if (source == DocumentSource.OTHER) {
                        DocumentPicker picker = new DocumentPicker();
                        picker.pickerFlag = pickerFlag;
                        picker.host = activity;
                        activity.documentPicker = picker;
                        // Opens Word and PDF files. The MIME_TYPES extra narrows the broad
                        // application type.
                        Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                        intent.addCategory("android.intent.category.OPENABLE");
                        intent.setType("application/*");
                        intent.putExtra("android.intent.extra.MIME_TYPES",
                                new String[]{"application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                                "application/msword", "application/pdf"});
                        ((Activity) picker.host).startActivityForResult(intent, 1005);
                    }
                }
                // The sheet is dismissed whether or not a picker was launched.
                sheet.dialog.dismiss();
            }
        }
    }
}
