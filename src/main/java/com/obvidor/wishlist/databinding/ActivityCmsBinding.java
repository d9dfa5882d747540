/*
 * Declares typed references for the activity_cms layout, namely an included toolbar binding, a
 * divider view and a WebView, together with the static entry points that create or attach such a
 * binding. Every inflate overload ends in inflateInternal with R.layout.activity_cms, and bind
 * casts the result of the framework's lookup for that layout id. The overloads that take no
 * component fill in DataBindingUtil's default component. The fields are final and set once, by the
 * subclass through the constructor.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvidor.wishlist.R;

public abstract class ActivityCmsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final View viewDivLine;

  @NonNull
  public final WebView wvAbout;

  /**
   * A subclass passes in the views it found in the layout; _localFieldCount is the number of
   * observed fields that subclass tracks.
   */
  protected ActivityCmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding layoutToolbar, View viewDivLine, WebView wvAbout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.viewDivLine = viewDivLine;
    this.wvAbout = wvAbout;
  }

  @NonNull
  public static ActivityCmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: when attachToRoot is false, root only
    // supplies layout params.
    return ViewDataBinding.<ActivityCmsBinding>inflateInternal(inflater, R.layout.activity_cms, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout params of the XML root are not resolved against any
    // container.
    return ViewDataBinding.<ActivityCmsBinding>inflateInternal(inflater, R.layout.activity_cms, null, false, component);
  }

  @NonNull
  public static ActivityCmsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCmsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCmsBinding)bind(component, view, R.layout.activity_cms);
  }
}
