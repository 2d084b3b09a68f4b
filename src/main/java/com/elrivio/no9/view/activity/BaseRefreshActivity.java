/*
 * Base screen for the app's activities. onCreate fixes a portrait, untitled window and inflates
 * the subclass layout, then binds views and can wire a pull-to-refresh layout to this activity's
 * refresh and load-more callbacks. It then builds the Dagger components and calls the subclass
 * hooks initInjector and initView before setting up the top bar. TakePhoto is created lazily as a
 * permission-checking proxy, and its saved state, activity results and permission results are
 * passed through from here. The activity joins AppManager and the default EventBus, and the
 * fragment, dialog, blank page, login and broadcast helpers all work on its state.
 */
package com.elrivio.no9.view.activity;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elrivio.no9.R;
import com.elrivio.no9.model.injector.component.ActivityComponent;
import com.elrivio.no9.model.injector.component.ApplicationComponent;
import com.elrivio.no9.model.injector.component.DaggerActivityComponent;
import com.elrivio.no9.model.injector.component.DaggerApplicationComponent;
import com.elrivio.no9.model.injector.module.ActivityModule;
import com.elrivio.no9.model.injector.module.ApplicationModule;
import com.elrivio.no9.util.AppManager;
import com.elrivio.no9.util.ObjectUtil;
import com.elrivio.no9.util.SPUtils;
import com.elrivio.no9.util.SystemUtil;
import com.elrivio.no9.util.ViewUtil;
import com.elrivio.no9.view.activity.login.LoginActivity;
import com.elrivio.no9.view.weight.CustomTopBar;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseRefreshActivity extends FragmentActivity implements OnRefreshLoadmoreListener , TakePhoto.TakeResultListener,InvokeListener {

    ProgressDialog progressDialog;

    protected ApplicationComponent mAppComponent;


    private FragmentManager mFragmentMananger;

    protected  TakePhoto takePhoto;
    //通过此参数传递权限申请参数状态
    protected InvokeParam invokeParam;

    protected SmartRefreshLayout smartRefreshLayout;

   private CustomTopBar topBar;

    /**
     * Read only once, in onCreate, so a subclass must set it before then (for example in a field
     * initializer) for the fullscreen flag to apply.
     */
    boolean isFullScreen = false;
    /**
     * Holds only the receiver from the latest resigter call, and unRegisterBr acts on that one.
     */
    BroadcastReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features have to be requested before setContentView, so this step comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // 强制为竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        if(isFullScreen){
            // 全屏设置，隐藏窗口所有装饰
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setContentView(attachLayoutRes());
        // Runs after the layout is set and restores TakePhoto's state from savedInstanceState;
        // this first call also creates the proxy.
        getTakePhoto().onCreate(savedInstanceState);

        // Binding needs the content view in place, so it follows setContentView.
        ButterKnife.bind(this);

        // Subclasses without a refresh layout return 0 and smartRefreshLayout stays null. A
        // non-zero id must exist in the layout, or setPullRefresh is called on a null view.
        if(getSmartRefreshLayoutId()!=0) {
            smartRefreshLayout = findViewById(getSmartRefreshLayoutId());
            setPullRefresh();
        }

        // The application component must exist before initInjector, because getActivityComponent
        // builds on mAppComponent.
        initAppComponent();

        initInjector();

        initFragmentManager();

        initView();

        // Runs after initView so a subclass can call setTobBar there; if it does not, topBar is
        // null and the top bar setup is skipped.
        initTopBar(topBar);

        AppManager.getAppManager().addActivity(this);

        // EventBus rejects register for a class with no @Subscribe method, and the inherited
        // onMoonEvent below meets that for every subclass.
        EventBus.getDefault().register(this);

    }

    public void onSaveInstanceState(Bundle outState) {
        // TakePhoto writes its pending state into outState before the superclass saves, so
        // onCreate can restore it.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passed to TakePhoto first so it can finish a camera or gallery request it started.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Created on first use and then cached. The invocation handler wraps TakePhotoImpl so that
     * permission-guarded calls go through invoke below, and results arrive at this activity's take
     * callbacks.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }
    /**
     * No-op defaults; subclasses override these to handle a finished, failed or cancelled photo
     * request.
     */
    @Override
    public void takeSuccess(TResult result) {

    }

    @Override
    public void takeFail(TResult result, String msg) {

    }


    @Override
    public void takeCancel() {
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // While the permission is still pending (WAIT), the parameters are kept so
        // onRequestPermissionsResult can pick the call up again after the user answers. Other
        // types are returned without storing anything.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if(PermissionManager.TPermissionType.WAIT.equals(type)){
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Converts the grant result into a permission type and hands it, with the saved
        // invokeParam, back to PermissionManager so the pending TakePhoto call can proceed.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    private void setPullRefresh() {
        smartRefreshLayout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.white);
        // Auto load-more is on. Both pull-to-refresh and load-more events go to onRefresh and
        // onLoadmore, which every concrete subclass implements.
        smartRefreshLayout.setEnableAutoLoadmore(true);
        smartRefreshLayout.setOnRefreshLoadmoreListener(this);
    }

    protected abstract void initInjector();

    protected abstract int attachLayoutRes();

    protected abstract void initView();

    /**
     * Return 0 when the layout has no SmartRefreshLayout; onCreate then skips all refresh setup.
     */
    public abstract int getSmartRefreshLayoutId();

    /**
     * Call this from initView, because onCreate reads the field right after initView returns.
     */
    protected void setTobBar(CustomTopBar topBar){
        this.topBar = topBar;
    }

    protected void initTopBar(CustomTopBar customTopBar){
        if(customTopBar==null){
            return;
        }
        // The left button closes this activity.
        topBar.setleftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    private void initFragmentManager(){
        // Set during onCreate, so the fragment helpers below work only after that; called earlier,
        // they would dereference a null manager.
        mFragmentMananger = getSupportFragmentManager();
    }

    public FragmentManager getFragmentMananger() {
        return mFragmentMananger;
    }

    public void addFragment(Fragment frag, int id) {
        getFragmentMananger()
                .beginTransaction()
                .add(id, frag)
                .commit();
    }

    public void addFragment(Fragment fragment,int id,String tag){
        getFragmentMananger()
                .beginTransaction()
                .add(id,fragment,tag)
                .commit();
    }

    public void removeFragment(Fragment fragment){

    }

    public void replaceFragment(Fragment fragment,int container,String tag){
        getFragmentMananger()
                .beginTransaction()
                .replace(container,fragment,tag)
                .commit();
    }

    /**
     * Each fragment is removed in its own transaction. commitAllowingStateLoss lets these commits
     * run even after state is saved, but the change is then lost if the activity is restored.
     */
    public void removeFragment(List<Fragment> fragments){
        for(int i=0;i<fragments.size();i++) {
            getFragmentMananger()
                    .beginTransaction()
                    .remove(fragments.get(i))
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Adds every fragment to the container hidden and then shows targetFragment, all in one
     * transaction; if ObjectUtil.checkObjectList rejects the list, nothing is committed. Example:
     * tabs [A, B, C] with target B leave only B visible.
     */
    public void addFragments(List<Fragment> fragments, int container, Fragment targetFragment){
        if(ObjectUtil.checkObjectList(fragments)){
            FragmentTransaction fragmentTransaction = getFragmentMananger().beginTransaction();
            for(int i = 0;i<fragments.size();i++){
                fragmentTransaction.add(container,fragments.get(i)).hide(fragments.get(i));
            }
            fragmentTransaction.show(targetFragment);
            fragmentTransaction.commitAllowingStateLoss();
        }

    }

    public void showFragment(List<Fragment> fragments, Fragment targetFragment){
        if(ObjectUtil.checkObjectList(fragments)){
            FragmentTransaction fragmentTransaction = getFragmentMananger().beginTransaction();
            for(int i=0;i<fragments.size();i++) {
                // Compares by reference. Every fragment except the target is hidden and the target
                // is shown, so switching tabs takes just this one call.
                if(targetFragment!=fragments.get(i)) {
                    fragmentTransaction.hide(fragments.get(i));
                }
            }
            fragmentTransaction.show(targetFragment);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    protected void showLoadingDialog() {
        // ProgressDialog.show both creates and displays the dialog; the instance is kept so later
        // calls show the same one again.
        if(progressDialog==null) {
            progressDialog = ProgressDialog.show(this, "请稍等", "正努力加载中...");
        }
        progressDialog.show();
    }

    protected void cancelDialog() {
        // Does nothing if the dialog was never created or is already hidden.
        if(progressDialog!=null&&progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }

    protected void initAppComponent(){
        mAppComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
    }

    protected ActivityComponent getActivityComponent(){
        // Builds a new component on every call, wired to mAppComponent, so it is usable only from
        // initInjector onward.
        return DaggerActivityComponent.builder()
                .applicationComponent(mAppComponent)
                .activityModule(new ActivityModule(this))
                .build();
    }

    /**
     * These blank-page helpers expect the subclass layout to contain blank_layout, blank_tip and
     * blank_icon; otherwise findViewById returns null and the call throws.
     */
    protected void showBlankPage(){
        LinearLayout linearLayout = findViewById(R.id.blank_layout);
        linearLayout.setVisibility(View.VISIBLE);
    }

    protected void hideBlankPage(){
        LinearLayout linearLayout = findViewById(R.id.blank_layout);
        linearLayout.setVisibility(View.GONE);
    }

    protected void setBlankPageTip(String tip){
        TextView tv = findViewById(R.id.blank_tip);
        tv.setText(tip);
    }

    protected void setBlankPageIcon(int resID){
        ImageView imageView = findViewById(R.id.blank_icon);
        imageView.setImageResource(resID);
    }

    public boolean isLoginNoStartLogin(){
        // An account value of 0 counts as logged out. Unlike isLogin, this only checks and opens
        // no screen.
        if(SPUtils.getAccount(this)==0){

            return false;
        }
        return true;
    }


    public boolean isLogin(){
        // When logged out, shows a toast and opens LoginActivity, then returns false so the caller
        // can stop its action.
        if(SPUtils.getAccount(this)==0){
            ViewUtil.showToast(this,"请先登录");
            startActivity(new Intent(this, LoginActivity.class));
            return false;
        }
        return true;
    }

    protected  void resigter(String action,BroadcastReceiver receiver){
        // Only the latest receiver is stored, so unRegisterBr unregisters just that one.
        this.receiver = receiver;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(action);
        registerReceiver(receiver,intentFilter);
    }

    @Override
    public void finish() {
        super.finish();
    }

    protected void unRegisterBr(){
        // onDestroy does not call this, so a subclass that used resigter calls it itself.
        if(receiver!=null){
            unregisterReceiver(receiver);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so a destroyed activity stops receiving events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each finger-down, the event and the focused view (null when nothing has focus) go to
        // SystemUtil.hideKeyboard. The event is then dispatched as usual, so touch handling is
        // otherwise unchanged.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            SystemUtil.hideKeyboard(ev, v, this);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Any Integer posted to the default EventBus reaches every live instance on the main thread,
     * and here it is only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(Integer refresh){
        Log.i("main","onMoonEvent="+refresh);
    }
}
