/*
 * Typed holder for the help screen layout, exposing seven tappable-looking row containers (about
 * us, contact, FAQ, privacy policy, returns, shipping, terms) as ConstraintLayout fields plus the
 * included toolbar as a nested binding. Instances come from the static inflate overloads, which
 * pass this layout's id to ViewDataBinding.inflateInternal, or from bind on a view already
 * inflated from it. A concrete subclass supplies the views to the protected constructor in field
 * order.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvidor.wishlist.R;

public abstract class ActivityHelpBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAboutUs;

  @NonNull
  public final ConstraintLayout clContactUs;

  @NonNull
  public final ConstraintLayout clFAQ;

  @NonNull
  public final ConstraintLayout clPrivacyPolicy;

  @NonNull
  public final ConstraintLayout clReturnAndProcedures;

  @NonNull
  public final ConstraintLayout clShippingInformation;

  @NonNull
  public final ConstraintLayout clTermsConditions;

  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  /**
   * Called only by a subclass; the seven row views and the toolbar binding must arrive in this
   * order, since each parameter is a plain positional argument.
   */
  protected ActivityHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAboutUs, ConstraintLayout clContactUs, ConstraintLayout clFAQ, ConstraintLayout clPrivacyPolicy, ConstraintLayout clReturnAndProcedures, ConstraintLayout clShippingInformation, ConstraintLayout clTermsConditions, LayoutToolbarBinding layoutToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAboutUs = clAboutUs;
    this.clContactUs = clContactUs;
    this.clFAQ = clFAQ;
    this.clPrivacyPolicy = clPrivacyPolicy;
    this.clReturnAndProcedures = clReturnAndProcedures;
    this.clShippingInformation = clShippingInformation;
    this.clTermsConditions = clTermsConditions;
    this.layoutToolbar = layoutToolbar;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and receives no child.
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, null, false, component);
  }

  public static ActivityHelpBinding bind(@NonNull View view) {
    // Uses the default component; the view must have been inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so a binding of any other class throws ClassCastException.
    return (ActivityHelpBinding)bind(component, view, R.layout.activity_help);
  }
}
