/*
 * Box showing a title, a service name and a currency amount. It is filled from XML attributes at
 * construction and can be updated later through its setters.
 */
package ca.galravik.mobileclaims.common.components;

import ca.galravik.mobileclaims.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import styleable.ArcFabStyleable;

import app.ui.helpers.ClaimTypeStyles;

public class BalanceBoxView extends FrameLayout {
    public final TextView titleView;
    public final TextView serviceAmountView;
    public final TextView serviceNameView;

    public BalanceBoxView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        inflate(context, R.layout.balance_box, this);

        titleView = findViewById(R.id.balance_box_title_text_view);
        serviceNameView = findViewById(R.id.balance_box_service_name_text_view);
        serviceAmountView = findViewById(R.id.balance_box_service_amount_text_view);

        TypedArray a = getContext().obtainStyledAttributes(attrs, ArcFabStyleable.BALANCE_BOX_VIEW);

        String title = a.getString(2);
        String serviceName = a.getString(1);
        // The amount defaults to 0 when the attribute is absent, so it shows as a formatted zero
        // rather than blank.
        float serviceAmount = a.getFloat(0, 0.00f);

        // Going through the setters formats XML values and later updates the same way. A null
        // string leaves its text view empty.
        setTitle(title);
        setServiceName(serviceName);
        setServiceAmount(serviceAmount);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setServiceName(String serviceName) {
        serviceNameView.setText(serviceName);
    }

    public void setServiceAmount(float serviceAmount) {
        // Formatting is left to ClaimTypeStyles.formatCurrency, so any currency rules live there.
        serviceAmountView.setText(ClaimTypeStyles.formatCurrency(serviceAmount));
    }
}
