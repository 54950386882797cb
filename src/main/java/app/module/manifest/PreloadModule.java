package app.module.manifest;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

import java.util.HashMap;

import app.module.api.Module;
import app.module.api.ViewModule;
import app.module.ui.PageFragment;

import kotlin.Pair;
import n.s.c.h_2;

public final class PreloadModule extends ViewModule<FrameLayout> {
    static {
        h_2.a(PreloadModule.class.getSimpleName(), "PreloadModule::class.java.simpleName");
    }

    public PageFragment pageFragment;

    public HashMap<String, PageFragment> fragments;

    public Activity activity;

    public FragmentManager bridge;

    public PreloadModule() {
        // Starts with an empty fragment map; the other fields stay null until assigned.
        this.fragments = new HashMap<>();
    }

    /**
     * Places the page of the url over the bound activity's content (back leaves it); one page is
     * made per url and kept in fragments; a page already on screen stays where it is.
     */
    public PageFragment show(String url, boolean showTopBar) {
        PageFragment fragment = fragments.get(url);
        if (fragment == null) {
            fragment = new PageFragment();
            Bundle arguments = new Bundle();
            arguments.putString("url", url);
            arguments.putBoolean("showTopBar", showTopBar);
            fragment.setArguments(arguments);
            fragments.put(url, fragment);
        }
        pageFragment = fragment;
        if (!fragment.isAdded()) {
            // Kept on the back stack, so back leaves the page.
            bridge.beginTransaction().add(android.R.id.content, fragment).addToBackStack(null).commit();
        }
        return fragment;
    }

    @Override
    public Pair<Module, String> getKey() {
        // The key name is always the fixed string "preload".
        return new Pair<>(this, "preload");
    }
}
