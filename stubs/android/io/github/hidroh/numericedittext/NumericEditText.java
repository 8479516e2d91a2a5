/*
 * Stand-in for io.github.hidroh.numericedittext.NumericEditText (hidroh's numeric-edittext
 * library), which no reachable registry serves. An EditText for decimal numbers with the members
 * the app calls: getNumericValue() and value-change watchers.
 */
package io.github.hidroh.numericedittext;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

public class NumericEditText extends AppCompatEditText {

    private final List<NumericValueWatcher> watchers = new ArrayList<>();

    public NumericEditText(Context context) {
        this(context, null);
    }

    public NumericEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public NumericEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This stub only restricts input to decimal digits and adds no grouping separators, unlike
        // the library's NumericEditText, which inserts them as the user types.
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                double value = getNumericValue();
                for (NumericValueWatcher w : new ArrayList<>(watchers)) {
                    if (s.length() == 0) {
                        w.onCleared();
                    } else if (!Double.isNaN(value)) {
                        w.onChanged(value);
                    }
                }
            }
        });
    }

    /** The number typed (grouping commas ignored); NaN when the field is empty or not a number. */
    public double getNumericValue() {
        String text = getText() == null ? "" : getText().toString().replace(",", "").trim();
        if (text.isEmpty()) return Double.NaN;
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    public void addNumericValueChangedListener(NumericValueWatcher watcher) {
        if (watcher != null) watchers.add(watcher);
    }

    public interface NumericValueWatcher {
        void onChanged(double newValue);

        void onCleared();
    }
}
