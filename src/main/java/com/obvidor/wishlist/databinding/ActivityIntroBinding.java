/*
 * Holds typed references to the intro screen's page indicator, skip and subtitle texts, and
 * ViewPager2. Static factories either inflate activity_intro or attach to a view of it that is
 * already inflated. The non-deprecated overloads supply the default binding component and forward
 * to the deprecated ones, which call the library with this layout id.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.obvidor.wishlist.R;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class ActivityIntroBinding extends ViewDataBinding {
  @NonNull
  public final ScrollingPagerIndicator indicatorDot;

  @NonNull
  public final TextView txtSkip;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final ViewPager2 vpIntro;

  /**
   * Parameter order must stay in step with the subclass, which passes slots 1 to 4 in this order.
   */
  protected ActivityIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollingPagerIndicator indicatorDot, TextView txtSkip, TextView txtSubTitle, ViewPager2 vpIntro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorDot = indicatorDot;
    this.txtSkip = txtSkip;
    this.txtSubTitle = txtSubTitle;
    this.vpIntro = vpIntro;
  }

  /**
   * When attachToRoot is false, a non-null root still provides layout parameters for the inflated
   * view.
   */
  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIntroBinding>inflateInternal(inflater, R.layout.activity_intro, root, attachToRoot, component);
  }

  /**
   * No parent is supplied, so the view is inflated detached.
   */
  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIntroBinding>inflateInternal(inflater, R.layout.activity_intro, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_intro layout.
   */
  public static ActivityIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is valid because the library chooses the binding class from R.layout.activity_intro.
   */
  @Deprecated
  public static ActivityIntroBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIntroBinding)bind(component, view, R.layout.activity_intro);
  }
}
