/*
 * An activity that runs the login flow. If a user is already authenticated, it shows a profile
 * screen with a logout button. Otherwise it shows a slideshow, a logo and one fragment in a scroll
 * view, and swaps that fragment whenever a Show…Event arrives on the default EventBus; the
 * activity is registered from onCreate until onDestroy. On first creation a circular reveal and
 * chained fades bring the views in. A successful login or a logout sets the result, posts
 * TikLoginFinished and may finish the activity, and finish reports the outcome to a one-shot
 * callback held by TikLoginConfig.
 */
package com.tickaroo.login;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.tickaroo.common.auth.SupportAccountAuthenticatorActivity;
import com.tickaroo.common.config.Tickaroo;
import com.tickaroo.common.config.TikLoginConfig;
import com.tickaroo.common.http.auth.TikAuthenticatedUser;
import com.tickaroo.common.http.auth.TikUserManager;
import com.tickaroo.common.http.auth.TikUserManagerProvider;
import com.tickaroo.common.http.event.TikLoginFinished;
import com.tickaroo.common.http.event.TikLoginSuccessfulEvent;
import com.tickaroo.common.view.TikLockableScrollView;
import com.tickaroo.imageloader.common.ITikImageLoader;
import com.tickaroo.login.events.ShowAppleLoginEvent;
import com.tickaroo.login.events.ShowCreateAccountEvent;
import com.tickaroo.login.events.ShowExternalLoginEvent;
import com.tickaroo.login.events.ShowFacebookLoginEvent;
import com.tickaroo.login.events.ShowLoginPreflightEvent;
import com.tickaroo.login.events.ShowTickarooLoginEvent;
import com.tickaroo.login.events.ShowUnverifiedAccountEvent;
import com.tickaroo.login.subscreens.ILoginEntryPoint;
import com.tickaroo.login.subscreens.IScrollLockFragment;
import com.tickaroo.login.subscreens.LoginChooserFragment;
import com.tickaroo.login.subscreens.apple.AppleSignInFragment;
import com.tickaroo.login.subscreens.create.TikCreateAccountFragment;
import com.tickaroo.login.subscreens.facebook.TikFacebookLoginFragment;
import com.tickaroo.login.subscreens.preflight.TikPreflightExternalLoginFragment;
import com.tickaroo.login.subscreens.preflight.TikPreflightLoginFragment;
import com.tickaroo.login.subscreens.tickaroo.TikTickarooLoginFragment;
import com.tickaroo.login.subscreens.unverified.TikUnverifiedAccountFragment;
import com.tickaroo.tiklib.display.TikDimensionConverter;
import com.tickaroo.tiklib.string.TikStringUtils;
import com.tickaroo.ui.TikSlideshow;
import com.tickaroo.ui.slideshow.adapter.ResourceSlideshowAdapter;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TikLoginActivity extends SupportAccountAuthenticatorActivity implements TikLoginFinished.ITikLoginFinishedCallback {

  /**
   * Int extras giving the reveal centre in pixels; getStartIntent does not set them, so callers
   * add them to the intent, and if either is missing (-1) the centre of the background is used.
   */
  public static final String KEY_REVEAL_X = "com.tickaroo.android.account.TikAuthenticatorActivity.X";
  public static final String KEY_REVEAL_Y = "com.tickaroo.android.account.TikAuthenticatorActivity.Y";
  // finishes this activity automatically after a successful login or a logout
  protected static final String AUTO_FINISH = "com.tickaroo.android.account.TikAuthenticatorActivity.autoFinish";
  /**
   * Read with default true in setupEnterAnimation but default false in onResume; it is written
   * back as false once the reveal is scheduled, so the flag lives on in the intent across
   * recreations.
   */
  private static final String KEY_RUN_ANIMATION = "com.tickaroo.android.account.TikAuthenticatorActivity.animation";
  /**
   * Tag of the single fragment in the container, used to find currentFragment again after the
   * activity is recreated.
   */
  private static final String F_TAG = "TikAuthenticatorActivity.currentFragment";
  private ITikImageLoader imageLoader;
  private TikUserManager userManager;
  private EventBus eventBus;
  /**
   * Last fragment shown or restored; onBackPressed checks it against ILoginEntryPoint.
   */
  private Fragment currentFragment;
  private boolean autoFinish;
  /**
   * Passed to the after-login callback in finish; it becomes true only in the login-success
   * handler and is reset by back and by logout.
   */
  private Boolean success = false;
  /**
   * These views stay null while the already-logged-in layout is showing; setCurrentFragment relies
   * on fragmentContainer being null to detect that layout.
   */
  private View background;
  private TikLockableScrollView scrollView;
  private TikSlideshow slideshow;
  private View fragmentContainer;
  private ImageView tickarooLogo;

  public static Intent getStartIntent(Context context, boolean autoFinish) {
    Intent loginIntent = new Intent(context, TikLoginActivity.class);
    loginIntent.putExtra(AUTO_FINISH, autoFinish);
    return loginIntent;
  }

  public static Intent getStartIntent(Context context, boolean autoFinish, Map<String, Object> configs) {
    Intent loginIntent = new Intent(context, TikLoginActivity.class);
    loginIntent.putExtra(AUTO_FINISH, autoFinish);
    // TODO: add configs to intent

    return loginIntent;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);

    // Registration happens before any fragment is created, so Show…Events posted by the first
    // fragment are received; onDestroy unregisters.
    eventBus = EventBus.getDefault();
    eventBus.register(this);

    userManager = TikUserManagerProvider.getSingleton(this);

    imageLoader = Tickaroo.getHttpConfig().getImageLoader();
    // A missing AUTO_FINISH key counts as true, so the activity finishes itself after login or
    // logout unless told otherwise.
    autoFinish = getIntent().getExtras().getBoolean(AUTO_FINISH, true);

    showContent(savedInstanceState);

  }

  protected void showContent(Bundle savedInstanceState) {

    // The choice is made on each creation, so a recreate() after the login state changes picks the
    // other layout.
    if (userManager.isUserAuthenticated()) {
      showAlreadyLoggedIn();
    } else {
      showLogin(savedInstanceState);
    }

  }

  /**
   * A new chooser is returned on each call; both the first screen and back navigation use it.
   */
  private Fragment getLoginEntryPoint() {
    return new LoginChooserFragment();
  }

  protected void showAlreadyLoggedIn() {

    setContentView(R.layout.activity_login_already);

    ImageView userImage = (ImageView) findViewById(R.id.userPic);
    TextView email = (TextView) findViewById(R.id.username);

    View logout = findViewById(R.id.logoutButton);
    logout.setOnClickListener(v-> onLogoutClicked());

    // showContent calls this only after isUserAuthenticated returned true.
    TikAuthenticatedUser user = userManager.getUser();
    if (TikStringUtils.isNotEmpty(user.getImageUrl())) {
      // The default drawable is passed to the loader as well, and is set directly when there is no
      // image URL.
      imageLoader.loadImage(this, user.getImageUrl(), userImage, R.drawable.ic_tickaroo_user_default);
    } else {
      userImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_tickaroo_user_default));
    }

    if (TikStringUtils.isNotEmpty(user.getUsername())) {
      email.setText(user.getUsername());
    } else {
      email.setVisibility(View.GONE);
    }

  }

  protected void showLogin(Bundle savedInstanceState) {
    // Turns off the window transition so that the circular reveal below is the visible entrance.
    overridePendingTransition(0, 0);
    setContentView(R.layout.activity_login);
    slideshow = findViewById(R.id.slideshow);
    slideshow.setAdapter(new ResourceSlideshowAdapter(TikLoginConfig.getDrawablesInAdapter()));
    background = findViewById(R.id.background);
    scrollView = findViewById(R.id.scrollView);
    fragmentContainer = findViewById(R.id.fragmentContainer);
    tickarooLogo = findViewById(R.id.logo);
    tickarooLogo.setImageResource(TikLoginConfig.getLogoResId());


    // With no saved state a fresh entry point is added; otherwise the FragmentManager has already
    // restored the fragment under F_TAG, and reading it back keeps back navigation in step without
    // adding a duplicate.
    if (savedInstanceState == null) {
      setCurrentFragment(getLoginEntryPoint(), false);
    } else {
      currentFragment = getSupportFragmentManager().findFragmentByTag(F_TAG);
    }

    setupEnterAnimation();

  }

  @Override
  protected void onResume() {
    super.onResume();

    // slideshow is null in the already-logged-in layout, and stays hidden during the enter
    // animation until its fade starts it.
    if (slideshow != null && slideshow.getVisibility() == View.VISIBLE) {
      slideshow.start();
    }


    // If the extra is false or absent, this applies the same window flags and status bar colour as
    // the end of the enter animation; setupEnterAnimation already writes false during onCreate,
    // before this runs.
    if (!getIntent().getBooleanExtra(KEY_RUN_ANIMATION, false)) {
      Window w = getWindow();
      w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
      w.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

      // -1 means no colour is configured; any other value is treated as a colour resource id.
      if (TikLoginConfig.getStatusBarColor() != -1) {
        w.setStatusBarColor(ContextCompat.getColor(this, TikLoginConfig.getStatusBarColor()));
      }
    }
  }

  @Override
  protected void onPause() {
    super.onPause();

    // Paired with start in onResume so the slideshow does not run while the activity is paused.
    if (slideshow != null) {
      slideshow.stop();
    }

  }

  @Override
  protected void onDestroy() {
    eventBus.unregister(this);
    super.onDestroy();
  }

  /**
   * The handlers run on the main thread because they commit fragment transactions; each one
   * replaces the shown fragment with a forward slide and adds nothing to the back stack.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(ShowCreateAccountEvent event) {
    setCurrentFragment(new TikCreateAccountFragment().withEmail(event.getEmail()), true);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(ShowTickarooLoginEvent event) {
    setCurrentFragment(new TikTickarooLoginFragment().withEmail(event.getEmail()), true);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(ShowFacebookLoginEvent event) {
    setCurrentFragment(new TikFacebookLoginFragment(), true);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(ShowAppleLoginEvent event) {
    setCurrentFragment(new AppleSignInFragment(), true);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(ShowUnverifiedAccountEvent event) {
    setCurrentFragment(new TikUnverifiedAccountFragment().withRegisteredUser(event.getRegisteredUser()), true);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(ShowLoginPreflightEvent event) {
    setCurrentFragment(new TikPreflightLoginFragment(), true);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(ShowExternalLoginEvent event) {
    setCurrentFragment(new TikPreflightExternalLoginFragment().withUrlRef(event.getUrlRef()), true);
  }

  private void setupEnterAnimation() {
    // Defaults to true, so the reveal runs on first creation unless the caller passes false;
    // writing false into the intent makes later recreations show the views at once, because
    // getIntent returns the same intent.
    if (getIntent().getBooleanExtra(KEY_RUN_ANIMATION, true)) {
      Window w = getWindow();
      w.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
      w.setStatusBarColor(Color.TRANSPARENT);
      getIntent().putExtra(KEY_RUN_ANIMATION, false);

      // Waits for the first draw, when the background has its measured size, and removes the
      // listener at once so the reveal starts only once.
      background.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {
          // Remove our listener as we don't need it anymore
          background.getViewTreeObserver().removeOnPreDrawListener(this);

          // Offset of 30dp upward; the logo and the fragment container slide down from here to 0.
          int translationY = -TikDimensionConverter.dpToPx(TikLoginActivity.this, 30);

          int cX = getIntent().getIntExtra(KEY_REVEAL_X, -1);
          int cY = getIntent().getIntExtra(KEY_REVEAL_Y, -1);
          if (cX == -1 || cY == -1) {
            cX = background.getWidth() / 2;
            cY = background.getHeight() / 2;
          }

          // Half the diagonal reaches every corner from the centre: a 1080×1920 view gives hypot ≈
          // 2202.9, so the radius is 1101.
          int finalRadius = (int) (0.5 * Math.hypot(background.getWidth(), background.getHeight()));
          Animator anim = ViewAnimationUtils.createCircularReveal(background, cX, cY, 0, finalRadius);

          anim.setDuration(840);
          anim.setInterpolator(new FastOutSlowInInterpolator());

          // The steps chain through end listeners: reveal 840ms, logo fade and slide 450ms, window
          // flags plus slideshow fade 450ms, container fade and slide 450ms, then setViewsVisible,
          // which makes about 2.2s in total.
          anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {

              scrollView.setVisibility(View.VISIBLE);
              tickarooLogo.setAlpha(0f);
              tickarooLogo.setTranslationY(translationY);
              tickarooLogo.setVisibility(View.VISIBLE);
              tickarooLogo.animate().alpha(1).translationY(0).setDuration(450).setInterpolator(
                      new AccelerateDecelerateInterpolator()).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                  Window w = getWindow();
                  w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                  w.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

                  if (TikLoginConfig.getStatusBarColor() != -1) {
                    w.setStatusBarColor(ContextCompat.getColor(TikLoginActivity.this,
                            TikLoginConfig.getStatusBarColor()));
                  }

                  // The slideshow is started while still transparent, so it is already cycling
                  // when it fades in.
                  slideshow.start();
                  slideshow.setAlpha(0f);
                  slideshow.setVisibility(View.VISIBLE);
                  slideshow.animate().alpha(1).setDuration(450).setInterpolator(new AccelerateDecelerateInterpolator())
                          .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                              fragmentContainer.setAlpha(0f);
                              fragmentContainer.setTranslationY(translationY);
                              fragmentContainer.setVisibility(View.VISIBLE);
                              fragmentContainer.animate().alpha(1).translationY(0).setDuration(450).setInterpolator(
                                      new AccelerateDecelerateInterpolator()).setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                  setViewsVisible();
                                }
                              }).start();
                            }
                          }).start();
                }
              }).start();

            }
          });

          anim.start();

          // Return true so that the pre draw is processed.
          return true;
        }
      });

    } else {

      // Without the reveal the background simply gets the login colour and every view is shown at
      // once.
      background.setBackgroundColor(ContextCompat.getColor(this, R.color.tickaroo_login_background_color));
      setViewsVisible();
    }

  }

  protected void setCurrentFragment(Fragment fragment, boolean animated) {

    // When the already-logged-in layout is showing, there is no fragment container or scroll view.
    // In that case the activity is recreated and no transaction is committed.
    if (fragmentContainer == null) {
      // After the recreate, showContent checks the login state again and picks the right layout.
      recreate();
      return;
    }

    // A scroll-locking fragment is shown from the top with scrolling off; any other fragment turns
    // scrolling back on.
    if (fragment instanceof IScrollLockFragment) {
      scrollView.scrollTo(0, 0);
      scrollView.setScrollingEnabled(false);
    } else {
      scrollView.setScrollingEnabled(true);
    }
    currentFragment = fragment;

    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

    if (animated) {
      int enterAnim = R.anim.slide_right_in;
      int leaveAnim = R.anim.slide_left_out;

      // Going back to the entry point slides in from the left and other screens slide in from the
      // right, so the direction matches the navigation; the pop animations are 0 because nothing
      // is put on the back stack.
      if (fragment instanceof ILoginEntryPoint) {
        enterAnim = R.anim.slide_left_in;
        leaveAnim = R.anim.slide_right_out;
      }

      transaction.setCustomAnimations(enterAnim, leaveAnim, 0, 0);
    }

    // replace keeps at most one fragment in the container, always under F_TAG so it can be found
    // after recreation.
    transaction.replace(R.id.fragmentContainer, currentFragment, F_TAG).commit();
  }

  /**
   * The end state of the enter animation, also used directly when the reveal is skipped.
   */
  private void setViewsVisible() {
    slideshow.setVisibility(View.VISIBLE);
    scrollView.setVisibility(View.VISIBLE);
    tickarooLogo.setVisibility(View.VISIBLE);
    fragmentContainer.setVisibility(View.VISIBLE);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(TikLoginSuccessfulEvent event) {

    Intent intent = new Intent();
    // The intent carries no extras yet, so an empty, non-null bundle is passed as the
    // authenticator result.
    setAccountAuthenticatorResult(new Bundle());
    // The result intent and the authenticator bundle carry no data; only RESULT_OK tells the
    // caller that login succeeded.
    setResult(RESULT_OK, intent);
    success = true;

    Toast.makeText(this, R.string.login_succesful, Toast.LENGTH_LONG).show();

    Class<?> startActivity = TikLoginConfig.getActivityToStartAfterSuccess();
    if (startActivity != null) {
      Intent intent1 = new Intent(this, startActivity);
      // NEW_TASK together with CLEAR_TOP lets the configured activity come up as the target even
      // if this activity then finishes.
      intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
      startActivity(intent1);
    }

    // Passes this activity as the ITikLoginFinishedCallback, whose finishActivity just calls
    // finish, so this activity can be closed even when autoFinish is false.
    eventBus.post(new TikLoginFinished(event.getUser(), this));

    if (autoFinish) {
      finish();
    }

  }

  @Override
  public void onBackPressed() {
    // Back from any screen other than the entry point returns to the chooser; from the chooser it
    // counts as a cancel and leaves the activity.
    if (currentFragment != null && !(currentFragment instanceof ILoginEntryPoint)) {
      setCurrentFragment(getLoginEntryPoint(), true);
    } else {
      success = false;
      super.onBackPressed();
    }
  }

  @Override
  public void finish() {
    super.finish();
    // The exit animation is set after super.finish so the zoom-out replaces the default close
    // transition.
    overridePendingTransition(0, R.anim.zoom_out);

    // The callback is cleared after it is called, so each registered callback gets at most one
    // result.
    if (TikLoginConfig.getAfterLoginCallback() != null) {
      TikLoginConfig.getAfterLoginCallback().onLoginResult(success);
      TikLoginConfig.setAfterLoginCallback(null);
    }

  }

  public void onLogoutClicked() {
    // The user manager logs out before TikLoginFinished is posted, with a null user, so
    // subscribers see the logged-out state.
    userManager.logout();
    setResult(RESULT_CANCELED, null);
    success = false;

    eventBus.post(new TikLoginFinished(null, this));

    if (autoFinish) {
      finish();
    }

  }

  @Override
  public void finishActivity() {
    finish();
  }
}
