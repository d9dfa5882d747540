/*
 * Exposes the eight views of the lv_item_faq_listing row as typed fields for the code that fills
 * them. The inflate overloads create the tree and its binding together, and the bind overloads
 * attach to a root that is already inflated. Each overload without a component argument resolves
 * DataBindingUtil's default component and forwards to a deprecated overload that takes it
 * explicitly. Those overloads call into ViewDataBinding with R.layout.lv_item_faq_listing.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvidor.wishlist.R;

public abstract class LvItemFaqListingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout linAnswer;

  @NonNull
  public final LinearLayout linDivLine;

  @NonNull
  public final RelativeLayout relMain;

  @NonNull
  public final RelativeLayout relMainHolder;

  @NonNull
  public final RelativeLayout relQuestion;

  @NonNull
  public final TextView txtAnswer;

  @NonNull
  public final TextView txtQuestion;

  /**
   * Each field is assigned once here from the views the subclass located; the base class receives
   * the root and the number of observable fields to track.
   */
  protected LvItemFaqListingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, LinearLayout linAnswer, LinearLayout linDivLine, RelativeLayout relMain,
      RelativeLayout relMainHolder, RelativeLayout relQuestion, TextView txtAnswer,
      TextView txtQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.linAnswer = linAnswer;
    this.linDivLine = linDivLine;
    this.relMain = relMain;
    this.relMainHolder = relMainHolder;
    this.relQuestion = relQuestion;
    this.txtAnswer = txtAnswer;
    this.txtQuestion = txtQuestion;
  }

  @NonNull
  public static LvItemFaqListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was registered, which the overload it forwards
    // to accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemFaqListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the row is added to it only when attachToRoot is true.
    return ViewDataBinding.<LvItemFaqListingBinding>inflateInternal(inflater, R.layout.lv_item_faq_listing, root, attachToRoot, component);
  }

  @NonNull
  public static LvItemFaqListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemFaqListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned row is detached until the caller adds it
    // somewhere.
    return ViewDataBinding.<LvItemFaqListingBinding>inflateInternal(inflater, R.layout.lv_item_faq_listing, null, false, component);
  }

  @NonNull
  public static LvItemFaqListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemFaqListingBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of lv_item_faq_listing, otherwise the returned binding is not of this
    // type and the cast fails.
    return (LvItemFaqListingBinding)bind(component, view, R.layout.lv_item_faq_listing);
  }
}
