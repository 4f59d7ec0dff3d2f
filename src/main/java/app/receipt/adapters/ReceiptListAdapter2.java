/*
 * Feeds one list to a RecyclerView in one of three modes fixed by the type given at construction:
 * 0 shows ListRow rows as header, footer, title, icon and spacer rows; 1 shows ItemListBuilder
 * entries as an action card; any other value shows SerializableModel items through the shared ui
 * holders. getItemViewType maps each item to a view-type code, onCreateViewHolder turns that code
 * into a holder with its inflated layout, and onBindViewHolder fills that holder from the item at
 * the same position. Clicks go through ClickDispatcher or TypedClickListener objects that carry
 * this adapter and the item, except in mode 1, which uses the listener passed in.
 */
package app.receipt.adapters;

import app.model.SerializableModel;
import app.model.SectionRow;
import app.model.ReferenceItem;
import app.model.FlaggedItem;
import app.model.CountedItem;
import app.model.TextValueItem;
import app.model.NamedItem;
import app.model.ItemListBuilder;
import app.model.ItemGroup;
import app.model.ValueItem;
import app.model.DatedItem;
import app.model.IndexedItem;
import app.model.SubcategoryGroup;
import app.model.OptionItem;

import app.ui.holders.ButtonViewHolder;
import app.ui.holders.TextImageViewHolder;
import app.ui.holders.TextViewHolder;
import app.ui.holders.DualTextViewHolder;
import app.ui.holders.SingleTextViewHolder;
import app.ui.holders.AlertViewHolder;
import app.ui.holders.ActionViewHolder;
import app.ui.holders.ClickableTextViewHolder;
import app.ui.holders.ColoredTextViewHolder;
import app.ui.holders.SectionHeaderViewHolder;

import app.recycler.BaseViewHolder2;
import app.recycler.ListRow;

import app.rows.FooterRow;
import app.rows.HeaderRow;
import app.rows.ActionRow;
import app.rows.TitleRow;
import app.rows.SpacerRow;

import app.dashboard.ClickDispatcher;

import ca.galravik.mobileclaims.ralnero.subdomain.receipt.adapters.TypedClickListener;

import util.StringUtils;

import app.ui.helpers.ClaimTypeStyles;

import app.benefits3.CodeMapper;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.s0_2;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class ReceiptListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Mode selector read by every adapter method; it is final, so one adapter instance never
     * switches between the three layouts.
     */
    public final int type;
    public final Context context;
    /**
     * The caller's list is stored by reference, so changes the caller makes to it show up here
     * once the RecyclerView is told to refresh.
     */
    public final List items;
    /**
     * Typed as Object and cast only in mode 1, where it must be a View.OnClickListener or binding
     * throws ClassCastException.
     */
    public final Object listener;

    public ReceiptListAdapter2(Context context, List items, Object clickListener, int type) {
        super();
        this.type = type;
        this.context = context;
        this.items = items;
        this.listener = clickListener;
    }

    /**
     * Every mode shows one row per list entry, so each branch returns the plain list size; an
     * empty list gives zero rows.
     */
    @Override
    public final int getItemCount() {
        List items = this.items;
        switch (this.type) {
            case 0:
                return items.size();
            case 1:
                return items.size();
            default:
                return items.size();
        }
    }

    /**
     * The code returned here must match a case in onCreateViewHolder for the same mode, or the
     * holder created will not be the one onBindViewHolder expects.
     */
    @Override
    public final int getItemViewType(int position) {
        List localList = this.items;
        int type = this.type;
        switch (this.type) {
            case 0:
                // Checks run in order and the first match wins; for example a HeaderRow gives 0,
                // which onCreateViewHolder turns into a HeaderViewHolder.
                ListRow row = (ListRow) localList.get(position);
                type = 4;
                if (row instanceof TitleRow) {
                    return 2;
                }
                if (row instanceof ActionRow) {
                    return 1;
                }
                if (row instanceof HeaderRow) {
                    return 0;
                }
                // Any row that is none of the four known kinds gets 3, which falls to the spacer
                // layout in onCreateViewHolder; only a FooterRow reaches the return of 4.
                if (!(row instanceof FooterRow)) {
                    return 3;
                }
                return type;
            case 2:
                // The order of these checks decides the code for an object that matches more than
                // one type, since the first match returns.
                SerializableModel o = (SerializableModel) localList.get(position);
                if (o instanceof FlaggedItem)
                    return 7;
                if (o instanceof NamedItem)
                    return 1;
                if (o instanceof DatedItem)
                    return 2;
                if (o instanceof SectionRow)
                    return 3;
                if (o instanceof TextValueItem)
                    return 0;
                // DatedItem and IndexedItem share code 2, so both get a ClickableTextViewHolder
                // and are bound by matching branches below.
                if (o instanceof IndexedItem)
                    return 2;
                if (o instanceof ReferenceItem)
                    return 6;
                if (o instanceof ValueItem)
                    return 8;
                // Unmatched models, CountedItem among them, get 4, which onCreateViewHolder maps
                // to its default TextViewHolder.
                return 4;
            default:
                // Mode 1 and any mode without a case here use RecyclerView's default, so all its
                // rows share one view type.
                return super.getItemViewType(position);
        }
    }

    /**
     * Each branch checks both the model class and the holder class; when either does not match,
     * nothing is bound and the recycled holder keeps whatever it showed before.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Context context = this.context;
        List items = this.items;
        switch (type) {
            // Handles every mode other than 0 and 1 by pairing each model class with the holder
            // class its view-type code produced.
            default:
                {
                    app.ui.holders.BaseViewHolder2 itemHolder = (app.ui.holders.BaseViewHolder2) holder;
                    SerializableModel o = (SerializableModel) items.get(i);
                    if ((o instanceof NamedItem) && ((itemHolder instanceof SingleTextViewHolder))) {
                        NamedItem namedItem = (NamedItem) o;
                        SingleTextViewHolder singleTextViewHolder2 = (SingleTextViewHolder) itemHolder;
                        String title = namedItem.title;
                        singleTextViewHolder2.textView.setText(title);
                    } else if ((o instanceof DatedItem) && ((itemHolder instanceof ClickableTextViewHolder))) {
                        DatedItem datedItem = (DatedItem) o;
                        ((ClickableTextViewHolder) itemHolder).bind(datedItem.name, new ClickDispatcher(16, this, datedItem));
                    } else if ((o instanceof SubcategoryGroup) && ((itemHolder instanceof ButtonViewHolder))) {
                        SubcategoryGroup subcategoryGroup = (SubcategoryGroup) o;
                        ButtonViewHolder buttonViewHolder4 = (ButtonViewHolder) itemHolder;
                        String text = context.getString(2131755116);
                        ClickDispatcher listener = new ClickDispatcher(17, this, subcategoryGroup);
                        Button button = buttonViewHolder4.button;
                        button.setText(text);
                        button.setOnClickListener(listener);
                    } else if ((o instanceof ItemGroup) && ((itemHolder instanceof ButtonViewHolder))) {
                        ItemGroup itemGroup = (ItemGroup) o;
                        ButtonViewHolder buttonViewHolder3 = (ButtonViewHolder) itemHolder;
                        String text = context.getString(2131755115);
                        ClickDispatcher listener = new ClickDispatcher(18, this, itemGroup);
                        Button button = buttonViewHolder3.button;
                        button.setText(text);
                        button.setOnClickListener(listener);
                    } else if ((o instanceof OptionItem) && ((itemHolder instanceof ButtonViewHolder))) {
                        OptionItem optionItem = (OptionItem) o;
                        ButtonViewHolder buttonViewHolder2 = (ButtonViewHolder) itemHolder;
                        // The resource string carries a {sub_category} placeholder that is
                        // replaced with the option's name before it is shown on the button.
                        String text = context.getString(2131755980).replace("{sub_category}", optionItem.name);
                        ClickDispatcher listener = new ClickDispatcher(19, this, optionItem);
                        Button button = buttonViewHolder2.button;
                        button.setText(text);
                        button.setOnClickListener(listener);
                    } else if ((o instanceof TextValueItem) && ((itemHolder instanceof DualTextViewHolder))) {
                        TextValueItem textValueItem = (TextValueItem) o;
                        DualTextViewHolder dualTextViewHolder = (DualTextViewHolder) itemHolder;
                        boolean inverted = textValueItem.inverted;
                        CharSequence text = textValueItem.text;
                        String key = textValueItem.key;
                        // The inverted flag picks bold or normal styling; text and key are passed
                        // in the same order either way.
                        if (inverted) {
                            dualTextViewHolder.setBold(text, key);
                        } else {
                            dualTextViewHolder.setNormal(text, key);
                        }
                    } else if ((o instanceof CountedItem) && ((itemHolder instanceof TextViewHolder))) {
                        CountedItem countedItem = (CountedItem) o;
                        TextViewHolder textViewHolder2 = (TextViewHolder) itemHolder;
                        String name = countedItem.name;
                        TextView textView = textViewHolder2.textView;
                        textView.setText(name);
                        // The item's count is used directly as the text color value.
                        textView.setTextColor(countedItem.count);
                    } else if ((o instanceof IndexedItem) && ((itemHolder instanceof ClickableTextViewHolder))) {
                        IndexedItem indexedItem = (IndexedItem) o;
                        ((ClickableTextViewHolder) itemHolder).bind(indexedItem.name, new ClickDispatcher(20, this, indexedItem));
                    } else if ((o instanceof ReferenceItem) && ((itemHolder instanceof AlertViewHolder))) {
                        ReferenceItem referenceItem = (ReferenceItem) o;
                        AlertViewHolder alertViewHolder = (AlertViewHolder) itemHolder;
                        String code = referenceItem.code;
                        alertViewHolder.alertView.showAlert(2131231010, 2131230869, code, referenceItem.label, referenceItem.description);
                    } else if ((o instanceof FlaggedItem) && ((itemHolder instanceof TextImageViewHolder))) {
                        FlaggedItem flaggedItem = (FlaggedItem) o;
                        TextImageViewHolder textImageViewHolder = (TextImageViewHolder) itemHolder;
                        // The listener captures the adapter position as it is at bind time,
                        // together with the item.
                        TypedClickListener listener = new TypedClickListener(this, i, 4, flaggedItem);
                        textImageViewHolder.bind(flaggedItem.title, flaggedItem.flagged, listener);
                    } else if ((o instanceof ValueItem) && ((itemHolder instanceof ColoredTextViewHolder))) {
                        ValueItem valueItem = (ValueItem) o;
                        ColoredTextViewHolder coloredTextViewHolder2 = (ColoredTextViewHolder) itemHolder;
                        String name = valueItem.name;
                        ClickDispatcher listener = new ClickDispatcher(21, this, valueItem);
                        TextView textView = coloredTextViewHolder2.textView;
                        textView.setText(name);
                        textView.setOnClickListener(listener);
                    }
                    // Return here keeps control from reaching the other mode cases below.
                    return;
                }
            case 0:
                {
                    BaseViewHolder2 rowHolder = (BaseViewHolder2) holder;
                    ListRow listRow = (ListRow) items.get(i);
                    // Mode 0 pairs the holder types made in onCreateViewHolder with their row
                    // types; an ActionRow fills both title and subtitle and makes the whole
                    // container clickable.
                    if ((rowHolder instanceof TitleViewHolder) && (listRow instanceof ActionRow)) {
                        ActionRow actionRow = (ActionRow) listRow;
                        TitleViewHolder titleViewHolder = (TitleViewHolder) rowHolder;
                        String title = actionRow.title;
                        ClickDispatcher listener = new ClickDispatcher(8, this, actionRow);
                        titleViewHolder.titleText.setText(title);
                        titleViewHolder.subtitleText.setText(actionRow.subtitle);
                        titleViewHolder.container.setOnClickListener(listener);
                    } else if ((rowHolder instanceof IconRowViewHolder) && (listRow instanceof TitleRow)) {
                        TitleRow titleRow = (TitleRow) listRow;
                        IconRowViewHolder iconRowViewHolder = (IconRowViewHolder) rowHolder;
                        // The claim type of the row selects a style whose c field supplies the
                        // icon resource and whose a field the background resource.
                        s0_2 style = ClaimTypeStyles.buildItemStyle(context, titleRow.claimType);
                        int iconRes = style.c;
                        int backgroundRes = style.a;
                        ClickDispatcher listener = new ClickDispatcher(9, this, titleRow);
                        iconRowViewHolder.labelText.setText(titleRow.title);
                        ImageView iconView = iconRowViewHolder.iconView;
                        iconView.setImageResource(iconRes);
                        iconView.setBackgroundResource(backgroundRes);
                        iconRowViewHolder.container.setOnClickListener(listener);
                    } else if ((rowHolder instanceof HeaderViewHolder) && (listRow instanceof HeaderRow)) {
                        HeaderRow headerRow = (HeaderRow) listRow;
                        HeaderViewHolder headerViewHolder = (HeaderViewHolder) rowHolder;
                        String str = headerRow.label;
                        headerViewHolder.label.setText(str);
                    } else if ((rowHolder instanceof FooterViewHolder) && (listRow instanceof FooterRow)) {
                        FooterRow footerRow = (FooterRow) listRow;
                        FooterViewHolder footerViewHolder = (FooterViewHolder) rowHolder;
                        ClickDispatcher listener = new ClickDispatcher(10, this, footerRow);
                        // Only the click listener is set for a footer, since its label text is
                        // fixed when the holder is built.
                        footerViewHolder.label.setOnClickListener(listener);
                    } else if ((rowHolder instanceof SpacerViewHolder) && (listRow instanceof SpacerRow)) {
                        // Spacer rows have nothing to bind
                    }
                    // A spacer, or any mismatched pair, reaches here with nothing bound.
                    return;
                }
            case 1:
                {
                    // Mode 1 casts without checking, so every entry must be an ItemListBuilder and
                    // every holder an ActionViewHolder.
                    ActionViewHolder actionViewHolder2 = (ActionViewHolder) holder;
                    List sourceItems = ((ItemListBuilder) items.get(i)).sourceItems;
                    // With no source items the holder is left as it was, neither its title nor its
                    // button listener being updated.
                    if (sourceItems == null) {
                        return;
                    }
                    // The source items are joined by StringUtils into the single title line.
                    String str2 = StringUtils.join(sourceItems).toString();
                    View.OnClickListener listener = (View.OnClickListener) this.listener;
                    actionViewHolder2.titleText.setText(str2);
                    actionViewHolder2.actionButton.setOnClickListener(listener);
                    // The action label loaded when the holder was created is parsed as HTML on
                    // every bind, so markup in that string is rendered as styled text.
                    Spanned spanned = Html.fromHtml(actionViewHolder2.actionLabel, 63);
                    actionViewHolder2.subtitleText.setText(spanned);
                    return;
                }
        }
    }

    /**
     * Each mode builds holders by its own view-type codes; every inner case returns, so control
     * never falls through from one mode's switch into the next.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (type) {
            // Covers every mode other than 0 and 1, matching the codes from the SerializableModel
            // checks in getItemViewType.
            default:
                {
                    LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                    switch (i) {
                        default:
                            {
                                // Code 4 and any other unlisted code land here; the text view is
                                // looked up and assigned after the holder is constructed.
                                View view = inflater.inflate(2131493067, viewGroup, false);
                                TextViewHolder textViewHolder = new TextViewHolder(view);
                                textViewHolder.textView = (TextView) view.findViewById(2131297222);
                                return textViewHolder;
                            }
                        case 8:
                            // Codes 8 and 2 inflate the same layout but wrap it in different
                            // holders, so each binds the view in its own way.
                            return new ColoredTextViewHolder(inflater.inflate(2131493064, viewGroup, false));
                        case 7:
                            return new TextImageViewHolder(inflater.inflate(2131493062, viewGroup, false));
                        case 6:
                            return new AlertViewHolder(inflater.inflate(2131493065, viewGroup, false));
                        case 5:
                            return new SectionHeaderViewHolder(inflater.inflate(2131493068, viewGroup, false));
                        case 3:
                            return new ButtonViewHolder(inflater.inflate(2131493061, viewGroup, false));
                        case 2:
                            return new ClickableTextViewHolder(inflater.inflate(2131493064, viewGroup, false));
                        case 1:
                            {
                                // Codes 1 and 7 also share a layout; this case looks up its text
                                // view after constructing the holder.
                                View view = inflater.inflate(2131493062, viewGroup, false);
                                SingleTextViewHolder singleTextViewHolder = new SingleTextViewHolder(view);
                                singleTextViewHolder.textView = (TextView) view.findViewById(2131297212);
                                return singleTextViewHolder;
                            }
                        case 0:
                            return new DualTextViewHolder(inflater.inflate(2131493063, viewGroup, false));
                    }
                }
            // Codes here mirror getItemViewType in mode 0: 4 footer, 2 icon row, 1 title, 0
            // header, and anything else the spacer.
            case 0:
                {
                    LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                    switch (i) {
                        case 4:
                            return new FooterViewHolder(inflater.inflate(2131493071, viewGroup, false));
                        case 2:
                            return new IconRowViewHolder(inflater.inflate(2131493074, viewGroup, false));
                        case 1:
                            return new TitleViewHolder(inflater.inflate(2131493073, viewGroup, false));
                        case 0:
                            return new HeaderViewHolder(inflater.inflate(2131493072, viewGroup, false));
                        default:
                            {
                                View view = inflater.inflate(2131493070, viewGroup, false);
                                BaseViewHolder2 spacerViewHolder = new SpacerViewHolder(view);
                                TextView line = (TextView) view.findViewById(2131297233);
                                return spacerViewHolder;
                            }
                    }
                }
            // Mode 1 ignores the view-type code and always builds an action card with its title,
            // button and subtitle views.
            case 1:
                {
                    View view = CodeMapper.inflateView(viewGroup, 2131493066, viewGroup, false);
                    ActionViewHolder actionViewHolder = new ActionViewHolder(view);
                    actionViewHolder.titleText = (TextView) view.findViewById(2131297219);
                    actionViewHolder.actionButton = (Button) view.findViewById(2131297221);
                    actionViewHolder.subtitleText = (TextView) view.findViewById(2131297217);
                    // The label string is read from resources once per holder and kept for each
                    // later bind to parse.
                    actionViewHolder.actionLabel = view.getContext().getString(2131755925);
                    return actionViewHolder;
                }
        }
    }
}
