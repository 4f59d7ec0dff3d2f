/*
 * Sectioned list adapter that turns a list of ItemListBuilder section entries into rows, with
 * index 0 reported as the header. For each child row, getChildViewType rebuilds the section's
 * items and maps the item's class to a view-type code. onCreateChildViewHolder turns that code
 * into a holder, and bindChildViewHolder tests the item's class again to fill that holder and
 * attach click handlers. Clicks go either to the listener through ItemClickListener or to
 * ClickDispatcher and TypedClickListener objects that hold this adapter.
 */
package app.categories;

import app.model.DatedItem;
import app.model.IndexedItem;
import app.model.ItemListBuilder;
import app.model.NamedItem;
import app.model.OptionItem;
import app.model.ReferenceItem;
import app.model.SectionRow;
import app.model.SerializableModel;
import app.model.SubcategoryGroup;
import app.model.TextValueItem;
import app.model.ValueItem;

import app.ui.holders.BaseViewHolder2;
import app.recycler.SelectableAdapter;
import app.recycler.SelectableViewHolder;
import selection.ItemSource;

import app.ui.holders.AlertViewHolder;
import app.ui.holders.ButtonViewHolder;
import app.ui.holders.ClickableTextViewHolder;
import app.ui.holders.ColoredTextViewHolder;
import app.ui.holders.DualTextViewHolder;
import app.ui.holders.TextImageViewHolder;
import app.ui.holders.ToggleViewHolder;

import app.benefits3.CodeMapper;
import app.dashboard.ClickDispatcher;
import benefit.listeners.ClaimsCallbacks;
import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.ralnero.subdomain.receipt.adapters.TypedClickListener;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.LinkedList;
import java.util.List;

public final class CategoryAdapter extends SelectableAdapter {

  /**
   * View-type code for the header. The child codes below start at 1, so they never collide with
   * it.
   */
  private static final int HEADER = 0;

  /**
   * Child view-type codes. getChildViewType yields them, and onCreateChildViewHolder maps each one
   * back to a holder class.
   */
  private static final int DUAL_TEXT = 1;
  private static final int NAMED     = 2;
  private static final int DATED     = 3;
  private static final int BUTTON    = 4;
  private static final int VALUE     = 5;
  private static final int INDEXED   = 6;

  public final Context          context;
  public final CategoryListener listener;
  /**
   * Section entries, each cast to ItemListBuilder when read. The same list is also handed to the
   * superclass.
   */
  public final List             items;

  /**
   * Starts at -1, a value that no row index can equal.
   */
  public int selectedPosition;


  public CategoryAdapter(final Context context, final List any, final ClaimsCallbacks listener) {
    super(any);

    this.selectedPosition = -1;

    this.context  = context;
    this.items    = any;
    this.listener = listener;

    // Replaces the superclass callbacks with a ClaimsCallbacks built from this adapter and the
    // constant 4. This can only run after super(any) has returned.
    super.callbacks = new ClaimsCallbacks(this, 4);
  }


  /**
   * Only index 0 counts as a header, and every other index is a child row.
   */
  @Override
  public final boolean isHeaderSection(final int i) {
    return (i == 0);
  }


  /**
   * Every header shares the single HEADER type, so one holder layout serves all of them.
   */
  @Override
  public final int getHeaderViewType(final int section) {
    return CategoryAdapter.HEADER;
  }


  /**
   * Rebuilds the section's item list on every call and picks a code from the first instanceof test
   * that matches, so the order of the tests decides the code for any item that matches several
   * types.
   */
  @Override
  public final int getChildViewType(final int section, final int position) {
    final ItemListBuilder builder = (ItemListBuilder)this.items.get(section);
    // The built list must be a LinkedList or this cast throws ClassCastException. get(position)
    // then walks the list, so its cost grows with position.
    final List items              = (LinkedList)builder.buildItems();
    final SerializableModel item  = (SerializableModel)items.get(position);

    int type;

    // DatedItem and IndexedItem both yield DATED, so both get a ClickableTextViewHolder, and
    // anything unmatched falls to DUAL_TEXT. Example: a ValueItem yields 5, which
    // onCreateChildViewHolder turns into a ColoredTextViewHolder.
    if ((item instanceof NamedItem))           type = CategoryAdapter.NAMED;
      else if ((item instanceof DatedItem))    type = CategoryAdapter.DATED;
      else if ((item instanceof SectionRow))   type = CategoryAdapter.BUTTON;
      else if ((item instanceof ValueItem))    type = CategoryAdapter.VALUE;
      else if ((item instanceof IndexedItem))  type = CategoryAdapter.DATED;
      else if ((item instanceof ReferenceItem)) type = CategoryAdapter.INDEXED;
      else type = CategoryAdapter.DUAL_TEXT;

    return type;
  }


  /**
   * Shows the section's identifier as the header label in the dialog_border color. labelView must
   * already be set, which onCreateHeaderViewHolder does.
   */
  @Override
  public final void bindHeaderViewHolder(final SelectableViewHolder viewHolder, final int section,
      final ItemSource any) {
    final ToggleViewHolder holder = (ToggleViewHolder)viewHolder;
    // The header's ItemSource must be an ItemListBuilder, or this cast throws.
    final ItemListBuilder  label  = (ItemListBuilder)any;

    final String         text  = label.identifier;
    final Resources      res   = this.context.getResources();
    final Integer        color = Integer.valueOf(res.getColor(R.color.dialog_border));

    holder.labelView.setText(text);
    holder.labelView.setTextColor(color.intValue());
  }


  /**
   * Fills a child row by testing the item's class in a fixed order. The first matching branch
   * casts the holder to the type it expects, so the holder created for the item's view type must
   * match or the cast throws. The NamedItem and TextValueItem branches also check the holder type;
   * when it differs, the item goes on to the later tests.
   */
  @Override
  public final void bindChildViewHolder(final BaseViewHolder2 viewHolder, final int section,
      final Object value) {
    final app.ui.holders.BaseViewHolder2 holder = (app.ui.holders.BaseViewHolder2)viewHolder;

    final SerializableModel item = (SerializableModel)value;

    if (((item instanceof NamedItem)) && ((holder instanceof TextImageViewHolder))) {

      final ItemListBuilder  item2    = (ItemListBuilder)this.items.get(section);
      final NamedItem        named    = (NamedItem)item;
      final TextImageViewHolder holder2 = (TextImageViewHolder)holder;

      Boolean    booleanProp = Boolean.FALSE;
      // the category's position in its enum picks the group flag to show
      final int  ordinal     = named.category.ordinal();

      // Ordinal 0 shows includeReference, ordinal 1 shows includeSubcategories, and any other
      // ordinal keeps FALSE. For example, a category with ordinal 2 is bound with FALSE.
      if (ordinal == 0) {
        booleanProp = item2.includeReference;
      } else if (ordinal == 1) {
        booleanProp = item2.includeSubcategories;
      }

      // The listener keeps the section index, so a click reports the section, not the row
      // position, to onItemClicked.
      final ItemClickListener listener = new ItemClickListener(this, section, item2, named);
      holder2.bind(named.title, booleanProp, listener);

    } else if ((item instanceof DatedItem)) {
      final DatedItem                dated          = (DatedItem)item;
      final ClickableTextViewHolder  holder2        = (ClickableTextViewHolder)holder;
      final String                   entryName      = dated.name;
      // Each ClickDispatcher branch passes its own constant, from 12 to 15, together with the item
      // it was built for.
      final ClickDispatcher          dispatcher     = new ClickDispatcher(12, this, dated);

      holder2.bind(entryName, dispatcher);

    } else if ((item instanceof SubcategoryGroup)) {
      final SubcategoryGroup rowWrapper = (SubcategoryGroup)item;
      final ButtonViewHolder holder2        = (ButtonViewHolder)holder;
      final String           labelResId     = this.context.getString(R.string.button_cach_receipts);
      final ClickDispatcher  dispatcher     = new ClickDispatcher(13, this, rowWrapper);

      final Button button = holder2.button;
      button.setText(labelResId);
      button.setOnClickListener(dispatcher);

    } else if ((item instanceof OptionItem)) {
      final OptionItem       itemWrapper     = (OptionItem)item;
            final ButtonViewHolder holder2         = (ButtonViewHolder)holder;
            final String           labelValue      = this.context.getString(R.string.warning_no_subcategories);
            // Every {sub_category} placeholder in the string resource is replaced by the option's
            // name. String.replace throws NullPointerException if that name is null.
            final String           displayText     = labelValue.replace("{sub_category}", itemWrapper.name);
            final ClickDispatcher  dispatcher      = new ClickDispatcher(14, this, itemWrapper);

      final Button button = holder2.button;
      button.setText(displayText);
      button.setOnClickListener(dispatcher);

    } else if ((item instanceof TextValueItem) && ((holder instanceof DualTextViewHolder))) {
      final TextValueItem                    kvItem     = (TextValueItem)item;
      final DualTextViewHolder               dualHolder = (DualTextViewHolder)holder;
      final boolean                          useBold    = kvItem.inverted;
      final CharSequence labelView  = kvItem.text;
      final String                           valueText  = kvItem.key;

      // inverted selects bold styling. In both cases text is passed as the first argument and key
      // as the second.
      if (useBold) {
        dualHolder.setBold(labelView, valueText);
      } else {
        dualHolder.setNormal(labelView, valueText);
      }
    } else if ((item instanceof ValueItem)) {
      final ValueItem item2  = (ValueItem)item;
            final ColoredTextViewHolder holder2 = (ColoredTextViewHolder)holder;
            final String           name = item2.name;

      // Unlike the ClickDispatcher rows, this listener also carries the section index, together
      // with the constant 3.
      final TypedClickListener listener = new TypedClickListener(this, section, 3, item2);

      final TextView textView = holder2.textView;
      textView.setText(name);
      textView.setOnClickListener(listener);

    } else if ((item instanceof IndexedItem)) {
      final IndexedItem              indexed        = (IndexedItem)item;
            final ClickableTextViewHolder holder2         = (ClickableTextViewHolder)holder;
            final String           labelValue     = indexed.name;
            final ClickDispatcher  dispatcher     = new ClickDispatcher(15, this, indexed);

      holder2.bind(labelValue, dispatcher);

    } else if (item instanceof ReferenceItem) {
      final ReferenceItem                referenceItem = (ReferenceItem)item;
      final AlertViewHolder holder2        = (AlertViewHolder)holder;
      final String           code          = referenceItem.code;
      final String           message       = referenceItem.label;
      final String           description   = referenceItem.description;
      // Fixed ids named iconId and backgroundId, passed along with the item's code, label and
      // description.
      final int              iconId        = 2131231010;
      final int              backgroundId  = 2131230869;
      holder2.alertView.showAlert(iconId, backgroundId, code, message, description);
    }
  }


  /**
   * Inflates one layout per view type. DATED and VALUE inflate the same layout id but wrap it in
   * different holders, and DUAL_TEXT or any unknown code falls to the default.
   */
  @Override
  public final BaseViewHolder2 onCreateChildViewHolder(final ViewGroup parent, final int type) {
    switch (type) {
      case CategoryAdapter.BUTTON:
        final View view2 = CodeMapper.inflateView(parent, 2131493061, parent, false);
        return new ButtonViewHolder(view2);

      case CategoryAdapter.NAMED:
        final View view3 = CodeMapper.inflateView(parent, 2131493062, parent, false);
        return new TextImageViewHolder(view3);

      case CategoryAdapter.DATED:
        final View view4 = CodeMapper.inflateView(parent, 2131493064, parent, false);
        return new ClickableTextViewHolder(view4);

      case CategoryAdapter.VALUE:
        final View view5 = CodeMapper.inflateView(parent, 2131493064, parent, false);
        return new ColoredTextViewHolder(view5);

      case CategoryAdapter.INDEXED:
        final View view6 = CodeMapper.inflateView(parent, 2131493065, parent, false);
        return new AlertViewHolder(view6);

      default:
        final View view7 = CodeMapper.inflateView(parent, 2131493063, parent, false);
        return new DualTextViewHolder(view7);
    }
  }


  /**
   * Every header uses one layout. The label and icon views are looked up once here and stored on
   * the holder for bindHeaderViewHolder to reuse.
   */
  @Override
  public final SelectableViewHolder onCreateHeaderViewHolder(final ViewGroup parent, final int type) {
    final View view   = CodeMapper.inflateView(parent, 2131493069, parent, false);
    final ToggleViewHolder holder = new ToggleViewHolder(view);
    holder.labelView = (TextView)view.findViewById(2131297235);
    holder.iconView = (ImageView)view.findViewById(2131297234);
    return holder;
  }
}
