// Stand-in for com.github.florent37.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog (florent37
// SingleDateAndTimePicker), which no registry serves. Builder.display() shows the picker in a dialog (at the
// bottom with bottomSheet()); its OK button hands the picked date to the listener and closes the dialog.
package com.github.florent37.singledateandtimepicker.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;

import java.util.Date;

public class SingleDateAndTimePickerDialog {
    public interface Listener {
        void onDateSelected(Date date);
    }

    /**
     * This Builder has no displayListener setter, so onDisplayed and onClosed are never called
     * here, unlike the library's builder.
     */
    public interface DisplayListener {
        void onDisplayed(SingleDateAndTimePicker picker);

        void onClosed(SingleDateAndTimePicker picker);
    }

    public static class Builder {
        private final Context context;
        private boolean bottomSheet;
        private boolean daysOfMonth;
        private boolean months;
        private boolean years;
        private boolean days = true;
        private boolean hours = true;
        private boolean minutes = true;
        private Listener listener;
        private Integer mainColor;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder bottomSheet() {
            bottomSheet = true;
            return this;
        }

        /** The library draws curved wheels; the plain wheels here have no such look. */
        public Builder curved() {
            return this;
        }

        public Builder displayMinutes(boolean display) {
            minutes = display;
            return this;
        }

        public Builder displayHours(boolean display) {
            hours = display;
            return this;
        }

        /** The library's combined day column; here it shows the day wheel. */
        public Builder displayDays(boolean display) {
            days = display;
            return this;
        }

        public Builder displayMonth(boolean display) {
            months = display;
            return this;
        }

        public Builder displayYears(boolean display) {
            years = display;
            return this;
        }

        public Builder displayDaysOfMonth(boolean display) {
            daysOfMonth = display;
            return this;
        }

        public Builder listener(Listener listener) {
            this.listener = listener;
            return this;
        }

        public Builder mainColor(int color) {
            mainColor = color;
            return this;
        }

        public void display() {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final SingleDateAndTimePicker picker = new SingleDateAndTimePicker(context);
            picker.setDisplayed(daysOfMonth || days, months, years, hours, minutes);
            Button ok = new Button(context);
            ok.setText(android.R.string.ok);
            // Only the OK text takes mainColor here; the library also uses it for the wheels'
            // selected text and the sheet's header.
            if (mainColor != null) ok.setTextColor(mainColor);
            ok.setOnClickListener(v -> {
                if (listener != null) listener.onDateSelected(picker.getDate());
                dialog.dismiss();
            });
            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            content.addView(picker);
            content.addView(ok);
            dialog.setContentView(content);
            Window window = dialog.getWindow();
            if (bottomSheet && window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
            dialog.show();
        }
    }
}
