package i.l.a;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

/**
 * androidx DialogFragment under its obfuscated name: the real lifecycle calls the obfuscated
 * members, which subclasses override as they would the real ones.
 */
public class c extends DialogFragment {
    /** The dialog, once made. */
    public Dialog j0;
    /** The root view, while it exists. */
    public View L;

    @Override
    public void onCreate(Bundle bundle) {
        b(bundle);
    }

    public void b(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        j0 = super.onCreateDialog(bundle);
        return j0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return a(inflater, container, bundle);
    }

    public View a(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return super.onCreateView(inflater, container, bundle);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        L = view;
        a(view, bundle);
    }

    public void a(View view, Bundle bundle) {
    }

    @Override
    public void onDestroyView() {
        A();
    }

    public void A() {
        super.onDestroyView();
        L = null;
    }

    /** setStyle(style, theme). */
    public void a(int style, int theme) {
        setStyle(style, theme);
    }

    /** dismiss, allowing state loss or not. */
    public void a(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    /** getContext. */
    public Context k() {
        return getContext();
    }
}
