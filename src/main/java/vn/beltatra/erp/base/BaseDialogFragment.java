package vn.beltatra.erp.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Base of the app's dialogs (support DialogFragment, shown with show(fragmentManager, tag)).
 * The opening screen passes the row it acts on in the arguments "KEY_ITEM_ID" and
 * "KEY_ITEM_POSITION", and "DIALOG_TYPE" where one dialog serves several modules; they are read
 * into itemId, itemPosition and dialogType before the subclass's own onCreate code runs.
 */
public class BaseDialogFragment extends DialogFragment {

    protected int itemId;
    protected int itemPosition;
    protected int dialogType;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            itemId = args.getInt("KEY_ITEM_ID");
            itemPosition = args.getInt("KEY_ITEM_POSITION");
            dialogType = args.getInt("DIALOG_TYPE");
        }
    }

    /** Hides the soft keyboard opened for the given view (usually an EditText of the dialog). */
    public void hideKeyboard(View view) {
        if (view == null || getContext() == null) return;
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
