/*
 * Feeds a RecyclerView from one list of rows, using one of two schemes chosen by kind at
 * construction. Under kind 0 the rows are ListRows, shown as plain text rows or tappable action
 * rows. Under any other kind they are SerializableModels, shown as caption, flagged,
 * clickable-text or colored-text rows. getItemViewType maps each item to a small integer,
 * onCreateViewHolder turns that integer into a holder and layout, and onBindViewHolder casts both
 * back and fills them, so all three must agree on every type number.
 */
package app.dashboard;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.benefits3.Caption;
import app.benefits3.CodeMapper;
import app.model.DatedItem;
import app.model.FlaggedItem;
import app.model.IndexedItem;
import app.model.SerializableModel;
import app.model.ValueItem;
import app.ui.holders.ClickableTextViewHolder;
import app.ui.holders.ColoredTextViewHolder;
import app.ui.holders.TextImageViewHolder;

import app.recycler.BaseViewHolder2;
import app.recycler.ListRow;

import ca.galravik.mobileclaims.common.components.TitleDetailsStaticView;
import ca.galravik.mobileclaims.main.dashboard.adapters.TitleDetailsViewHolder;

import app.rows.ActionRow;
import rows.TextRow;

import rowholders.ActionRowViewHolder;
import rowholders.TextRowViewHolder;

import java.util.ArrayList;
import java.util.List;

public final class DashboardAdapter extends RecyclerView.Adapter {
    /**
     * 0 selects the ListRow scheme and every other value selects the SerializableModel scheme. It
     * is fixed for the adapter's life, so all four overrides branch on it the same way.
     */
    public final int kind;
    public final List items;
    public final Object listener;

    public DashboardAdapter(ArrayList arrayList, Object obj, int i) {
        super();
        this.kind = i;
        this.items = arrayList;
        this.listener = obj;
    }

    @Override
    public final int getItemCount() {
        switch (this.kind) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final int getItemViewType(int i) {
        List list = this.items;
        switch (this.kind) {
            case 0:
                // Only ActionRow items get type 1; any other ListRow gets 0 and is later cast to
                // TextRow.
                return list.get(i) instanceof ActionRow ? 1 : 0;
            default:
                // Checks run in this order and the first match wins. DatedItem and IndexedItem
                // share type 2 because both bind to a ClickableTextViewHolder, FlaggedItem is 1
                // and ValueItem is 3. Anything else, such as a Caption, gets 0 and so a
                // TitleDetailsViewHolder.
                SerializableModel serializableModel = (SerializableModel) list.get(i);
                if (serializableModel instanceof DatedItem) {
                    return 2;
                }
                if (serializableModel instanceof IndexedItem) {
                    return 2;
                }
                if (serializableModel instanceof FlaggedItem) {
                    return 1;
                }
                return serializableModel instanceof ValueItem ? 3 : 0;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        List list = this.items;
        switch (this.kind) {
            case 0:
                BaseViewHolder2 baseViewHolder2 = (BaseViewHolder2) viewHolder;
                ListRow listRow = (ListRow) list.get(i);
                // The type is recomputed from the item instead of read from the holder. The item
                // at this position must still match what the holder was created for, or the casts
                // throw ClassCastException.
                if (getItemViewType(i) != 1) {
                    TextRow textRow = (TextRow) listRow;
                    TextRowViewHolder textRowViewHolder = (TextRowViewHolder) baseViewHolder2;
                    String str = textRow.text;
                    TextView textView = textRowViewHolder.textView;
                    textView.setText(str);
                    return;
                }
                ActionRow actionRow = (ActionRow) listRow;
                ActionRowViewHolder actionRowViewHolder = (ActionRowViewHolder) baseViewHolder2;
                String str2 = actionRow.title;
                // A new dispatcher is made on every bind, so a recycled holder's root always
                // carries the row it now shows; code 0 marks an action-row tap.
                ClickDispatcher clickDispatcher = new ClickDispatcher(0, this, actionRow);
                TextView textView2 = actionRowViewHolder.titleView;
                textView2.setText(str2);
                String str3 = actionRow.subtitle;
                TextView textView3 = actionRowViewHolder.subtitleView;
                textView3.setText(str3);
                actionRowViewHolder.root.setOnClickListener(clickDispatcher);
                return;
            default:
                SerializableModel serializableModel = (SerializableModel) list.get(i);
                boolean z = serializableModel instanceof Caption;
                // A Caption is filled only when the holder is of the title/details kind; otherwise
                // it falls through the checks below and is left unbound unless it also matches a
                // later type.
                if (z && (viewHolder instanceof TitleDetailsViewHolder)) {
                    TitleDetailsViewHolder titleDetailsViewHolder = (TitleDetailsViewHolder) viewHolder;
                    Caption caption = (Caption) serializableModel;
                    // caption.position is resolved as a string resource id through the item view's
                    // resources and becomes the title, while caption.text is the details line.
                    String string = titleDetailsViewHolder.itemView.getResources().getString(caption.position);
                    TitleDetailsStaticView titleDetailsStaticView = titleDetailsViewHolder.detailsView;
                    titleDetailsStaticView.setTitle(string);
                    titleDetailsStaticView.setDetails(caption.text);
                    return;
                }
                if (serializableModel instanceof FlaggedItem) {
                    FlaggedItem flaggedItem = (FlaggedItem) serializableModel;
                    ((TextImageViewHolder) viewHolder).bind(flaggedItem.title, flaggedItem.flagged, new ClickDispatcher(4, this, flaggedItem));
                    return;
                }
                // Dated and indexed items fill the same holder type with their name; the
                // dispatcher codes 5 and 6 keep their taps apart.
                if (serializableModel instanceof DatedItem) {
                    DatedItem datedItem = (DatedItem) serializableModel;
                    ((ClickableTextViewHolder) viewHolder).bind(datedItem.name, new ClickDispatcher(5, this, datedItem));
                    return;
                }
                if (serializableModel instanceof IndexedItem) {
                    IndexedItem indexedItem = (IndexedItem) serializableModel;
                    ((ClickableTextViewHolder) viewHolder).bind(indexedItem.name, new ClickDispatcher(6, this, indexedItem));
                    return;
                } else {
                    if (serializableModel instanceof ValueItem) {
                        ValueItem valueItem = (ValueItem) serializableModel;
                        ColoredTextViewHolder coloredTextViewHolder = (ColoredTextViewHolder) viewHolder;
                        String str4 = valueItem.name;
                        ClickDispatcher clickDispatcher2 = new ClickDispatcher(7, this, valueItem);
                        TextView textView4 = coloredTextViewHolder.textView;
                        textView4.setText(str4);
                        // Here the listener goes on the text view itself rather than on a root
                        // view.
                        textView4.setOnClickListener(clickDispatcher2);
                    }
                    return;
                }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.kind) {
            case 0:
                // Layouts are inflated with attachToRoot false, because RecyclerView adds the view
                // to its parent itself.
                LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
                if (i == 1) {
                    return new ActionRowViewHolder(from.inflate(2131493081, viewGroup, false));
                }
                return new TextRowViewHolder(from.inflate(2131493082, viewGroup, false));
            default:
                // Types 0 to 3 mirror the numbers from getItemViewType. Types 2 and 3 inflate the
                // same layout but wrap it in different holders, and any other type returns null.
                if (i == 0) {
                    return new TitleDetailsViewHolder(CodeMapper.inflateView(viewGroup, 2131493086, viewGroup, false));
                }
                if (i == 1) {
                    return new TextImageViewHolder(CodeMapper.inflateView(viewGroup, 2131493062, viewGroup, false));
                }
                if (i != 2) {
                    if (i != 3) {
                        return null;
                    }
                    return new ColoredTextViewHolder(CodeMapper.inflateView(viewGroup, 2131493064, viewGroup, false));
                }
                return new ClickableTextViewHolder(CodeMapper.inflateView(viewGroup, 2131493064, viewGroup, false));
        }
    }
}
