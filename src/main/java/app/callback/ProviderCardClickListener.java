/*
 * Handles two dashboard interactions for the fragment's presenter. Moving the claimant pager
 * switches the claimant holder to the claimant at that page and reloads claims. Tapping a recent
 * provider checks whether the carrier configuration allows submission for its benefit type and
 * enforces banking details when required. It then starts the provider flow for a single eligible
 * claimant or asks the user to pick one in a dependants dialog; a disallowed type gets a separate
 * navigation action.
 */
package app.callback;

import androidx.fragment.app.Fragment;

import ca.galravik.mobileclaims.common.base.recyclerview.BaseRecyclerViewAdapter;
import ca.galravik.mobileclaims.main.mybenefit.view.DependantsDialogFragment;
import ca.galravik.mobileclaims.main.mybenefit.view.PageSelectedListener;

import app.benefits3.BenefitType;
import app.belsanix.CardNavigationAction;
import app.claim.model.ClaimantHolder;
import util.StringUtils;
import app.claims.ClaimsDataHolder;
import dashboard.listeners.AnnouncementsPresenter;
import dashboard.listeners.CursorMapper;

import com.dalrirex.health.api.swagger.models.CarrierConfiguration;
import com.dalrirex.health.api.swagger.models.Claimant;
import com.dalrirex.health.api.swagger.models.RecentProviderItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.Objects;

public final class ProviderCardClickListener implements PageSelectedListener, BaseRecyclerViewAdapter.OnItemClickListener {
    public final DashboardFragment fragment;

    public ProviderCardClickListener(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPositionChanged(int position) {
        AnnouncementsPresenter presenter = (AnnouncementsPresenter) this.fragment.getPresenter();
        ClaimantHolder claimantHolder = presenter.claimantHolder;
        // getClass() dereferences the holder, so a null holder throws NullPointerException here,
        // outside the try.
        claimantHolder.getClass();
        try {
            // Page order is the primary claimant at 0 and then dependents in list order, so
            // position 2 selects the second dependent.
            LinkedList linkedList = new LinkedList();
            ClaimsDataHolder claimsDataHolder = claimantHolder.benefitRepository;
            linkedList.add(claimsDataHolder.getData().primaryClaimant);
            linkedList.addAll(Collections.unmodifiableList(claimsDataHolder.getData().dependents));
            Claimant claimant = (Claimant) linkedList.get(position);
            // The claimant is replaced only when its id differs ignoring case.
            if (claimant != null && !claimantHolder.getClaimant().getClaimantId().equalsIgnoreCase(claimant.getClaimantId())) {
                claimantHolder.claimant = claimant;
            }
        } catch (Exception unused) {
        }
        // An exception in the lookup, such as a position past the end of the list, is ignored and
        // keeps the current claimant, but claims are still reloaded.
        presenter.loadClaims();
    }

    @Override
    public final void onItemClick(int position, Object holder, Object item) {
        AnnouncementsPresenter presenter = (AnnouncementsPresenter) this.fragment.getPresenter();
        RecentProviderItem provider = (RecentProviderItem) presenter.recentProviders.get(position);
        // Stored on the presenter because getClaimants and handleProviderSelected below read it
        // from there.
        presenter.recentProvider = provider;
        BenefitType fromValue = BenefitType.fromValue(provider.getBenefitType());
        // A null benefit type throws NullPointerException here rather than at ordinal().
        Objects.requireNonNull(fromValue);
        int ordinal = fromValue.ordinal();
        ClaimantHolder claimantHolder = presenter.claimantHolder;
        // Ordinals 0, 1 and 2 read the health, dental and drug flags and stay off when
        // getRalneRoEnabled is null; ordinal 3 uses the wellness setting, and any other ordinal
        // stays disabled.
        boolean submissionEnabled = false;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    if (claimantHolder.benefitRepository.getData().carrierConfig.configuration.getRalneRoEnabled() != null) {
                        submissionEnabled = claimantHolder.benefitRepository.getData().carrierConfig.configuration.getRalneRoEnabled().isDrug();
                    }
                } else if (ordinal == 3 && claimantHolder.benefitRepository.getData().carrierConfig.wellnessSubmissionEnabled()) {
                    submissionEnabled = true;
                }
            } else if (claimantHolder.benefitRepository.getData().carrierConfig.configuration.getRalneRoEnabled() != null) {
                submissionEnabled = claimantHolder.benefitRepository.getData().carrierConfig.configuration.getRalneRoEnabled().isDental();
            }
        } else if (claimantHolder.benefitRepository.getData().carrierConfig.configuration.getRalneRoEnabled() != null) {
            submissionEnabled = claimantHolder.benefitRepository.getData().carrierConfig.configuration.getRalneRoEnabled().isHealth();
        }
        if (submissionEnabled) {
            ClaimsDataHolder claimsDataHolder = presenter.claimantHolder.benefitRepository;
            // Banking details matter only when eftRequiredOption is 2 and isEftRequired is true
            // (null counts as false); then a missing eft or any empty account, transit, bank code
            // or payee field sends action 17. Example: option 2, required, blank bank code gives
            // 17; option 1 skips the check.
            if (!(claimsDataHolder.getData() == null || claimsDataHolder.getData().carrierConfig == null || claimsDataHolder.getData().carrierConfig.configuration.getEftRequiredOption() == null || claimsDataHolder.getData().carrierConfig.configuration.getEftRequiredOption().intValue() != 2)) {
                CarrierConfiguration configuration = claimsDataHolder.getData().carrierConfig.configuration;
                boolean booleanValue = configuration.isEftRequired() == null ? false : configuration.isEftRequired().booleanValue();
                if (booleanValue && (presenter.eft == null || StringUtils.isEmpty(presenter.eft.getAccountNumber()) || StringUtils.isEmpty(presenter.eft.getBranchTransitNumber()) || StringUtils.isEmpty(presenter.eft.getBankCode()) || StringUtils.isEmpty(presenter.eft.getPayeeName()))) {
                    presenter.runOnView(new CardNavigationAction(17));
                    return;
                }
            }
            claimantHolder.session.pendingClaimant = null;
            LinkedList claimants = claimantHolder.getClaimants(presenter.recentProvider.getBenefitType());
            // Exactly one eligible claimant goes straight to the provider flow; any other count,
            // including zero, shows the dialog.
            if (claimants.size() == 1) {
                presenter.handleProviderSelected(presenter.recentProvider, fromValue, (Claimant) claimants.get(0));
                return;
            }
            DashboardView view = (DashboardView) presenter.getView();
            ArrayList dependantNames = AnnouncementsPresenter.namesOf(claimants);
            CursorMapper callback = new CursorMapper(presenter, fromValue, claimants, 0);
            Fragment hostFragment = (DashboardFragment) view;
            DependantsDialogFragment newInstance = DependantsDialogFragment.newInstance(hostFragment.getContext().getString(2131755016), dependantNames);
            // The dialog's selection goes through CallbackRouter to a CursorMapper holding the
            // presenter, benefit type and claimant list.
            newInstance.listener = new CallbackRouter(callback, 0);
            newInstance.show(hostFragment.getActivity().getSupportFragmentManager(), "");
            return;
        }
        // Reached only when submission is off for this benefit type.
        presenter.runOnView(new CardNavigationAction(18));
    }
}
