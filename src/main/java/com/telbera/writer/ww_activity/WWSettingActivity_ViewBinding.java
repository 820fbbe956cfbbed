/*
 * Attaches WWSettingActivity's views from its layout and routes their clicks to onViewClicked,
 * then undoes both in unbind. The constructor finds each id under the source view, casts it,
 * stores it in the activity's field and keeps the clickable ones in the view fields so their
 * listeners can be detached later. rl_tousu gets a listener but no activity field, and versionName
 * gets a field but no listener. unbind clears everything in one pass and may run only once.
 */
package com.telbera.writer.ww_activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import art.jqxm.yrkr.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WWSettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its already-unbound marker.
   */
  public WWSettingActivity target;

  /**
   * Each of the seven view fields holds one clickable view only so unbind can remove its listener.
   */
  public View view7f090062;

  public View view7f090301;

  public View view7f090215;

  public View view7f090195;

  public View view7f090194;

  public View view7f090113;

  public View view7f090232;

  @UiThread
  public WWSettingActivity_ViewBinding(WWSettingActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WWSettingActivity_ViewBinding(final WWSettingActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent, ButterKnife's findRequiredView throws, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.backTv, "field 'backTv' and method 'onViewClicked'");
    target.backTv = Utils.castView(view, R.id.backTv, "field 'backTv'", TextView.class);
    view7f090062 = view;
    // ButterKnife's DebouncingOnClickListener drops a click that comes before the previous one's
    // reset runs, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.userAgreementRl, "field 'userAgreementRl' and method 'onViewClicked'");
    target.userAgreementRl = Utils.castView(view, R.id.userAgreementRl, "field 'userAgreementRl'", RelativeLayout.class);
    view7f090301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacyPolicyRl, "field 'privacyPolicyRl' and method 'onViewClicked'");
    target.privacyPolicyRl = Utils.castView(view, R.id.privacyPolicyRl, "field 'privacyPolicyRl'", RelativeLayout.class);
    view7f090215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // versionName is display-only, so it is looked up and cast in one call with no listener or
    // view field.
    target.versionName = Utils.findRequiredViewAsType(source, R.id.versionName, "field 'versionName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.logoutTv, "field 'logoutTv' and method 'onViewClicked'");
    target.logoutTv = Utils.castView(view, R.id.logoutTv, "field 'logoutTv'", TextView.class);
    view7f090195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.logoffTv, "field 'logoffTv' and method 'onViewClicked'");
    target.logoffTv = Utils.castView(view, R.id.logoffTv, "field 'logoffTv'", TextView.class);
    view7f090194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedbackRL, "field 'feedbackRL' and method 'onViewClicked'");
    target.feedbackRL = Utils.castView(view, R.id.feedbackRL, "field 'feedbackRL'", RelativeLayout.class);
    view7f090113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This row is bound for its click only, so its description mentions the method and no field.
    view = Utils.findRequiredView(source, R.id.rl_tousu, "method 'onViewClicked'");
    view7f090232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WWSettingActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backTv = null;
    target.userAgreementRl = null;
    target.privacyPolicyRl = null;
    target.versionName = null;
    target.logoutTv = null;
    target.logoffTv = null;
    target.feedbackRL = null;

    // Listeners are removed because each anonymous listener captures the activity, and the views
    // would otherwise keep that reference.
    view7f090062.setOnClickListener(null);
    view7f090062 = null;
    view7f090301.setOnClickListener(null);
    view7f090301 = null;
    view7f090215.setOnClickListener(null);
    view7f090215 = null;
    view7f090195.setOnClickListener(null);
    view7f090195 = null;
    view7f090194.setOnClickListener(null);
    view7f090194 = null;
    view7f090113.setOnClickListener(null);
    view7f090113 = null;
    view7f090232.setOnClickListener(null);
    view7f090232 = null;
  }
}
