package com.google.android.material.datepicker;

import functional.ThrowingFunction;

import reactive.ResultCombiner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The app's adapters from a function of its own to one the call operators take (the minifier put
 * this app class in MaterialDatePicker's package). Kind 14: the values of a three-way zip (an
 * Object[]) go to a three-value combiner. Kind 15: a list comes back sorted by the comparator.
 */
public final class h_2 implements ThrowingFunction {
    public final Object function;
    public final int kind;

    public h_2(Object function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    /** Kind 16: the builder of the in-app update component (j is its context module, b() builds it). */
    public app.text.ContextProvider.Module j;

    public h_2(util.StringFormatter unused) {
        this.function = null;
        this.kind = 16;
    }

    /** Kind 16: the component: a lazily made update manager (a Helper over the module's context). */
    public app.ui.events.HelperCache b() {
        inject.InstanceProvider<app.text.HelperStore> store = app.text.HelperStore::new;
        app.persistence.MultiTypeHolder factory = new app.persistence.MultiTypeHolder(new app.text.ContextProvider(j), store, 20);
        return new app.ui.events.HelperCache(new app.updateservice.LazyProvider(factory));
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 14: {
                Object[] values = (Object[]) value;
                if (values.length != 3) {
                    throw new IllegalArgumentException("Array of size 3 expected but got " + values.length);
                }
                return ((ResultCombiner) function).combine(values[0], values[1], values[2]);
            }
            default: {
                // A sorted copy, so the emitted list is never the caller's own.
                List list = new ArrayList((List) value);
                Collections.sort(list, (Comparator) function);
                return list;
            }
        }
    }
}
