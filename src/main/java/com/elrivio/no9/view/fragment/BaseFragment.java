package com.elrivio.no9.view.fragment;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.elrivio.no9.util.ObjectUtil;
import com.elrivio.no9.util.SPUtils;
import com.elrivio.no9.util.ViewUtil;
import com.elrivio.no9.view.activity.BaseRefreshActivity;
import com.elrivio.no9.view.activity.login.LoginActivity;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

/**
 * Base for fragments. Subclasses supply the layout, injection, view setup and data load, and
 * onCreateView calls them in a fixed order.
 */
public abstract class BaseFragment extends Fragment implements OnRefreshLoadmoreListener {

    protected abstract void initInjector();

    protected abstract int attachLayoutRes();

    protected abstract void initView();

    // 初始化数据
    protected abstract void initData();

    protected ApplicationComponent mAppComponent;
    View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        view = inflater.inflate(attachLayoutRes(), container, false);
        // The order matters. mAppComponent must exist before initInjector, which may call
        // getActivityComponent. Views must be bound before initView uses the @BindView fields.
        // initData runs last.
        initAppComponent();
        ButterKnife.bind(this, view);
        initInjector();
        initView();
        // 加载数据
        initData();
        return view;
    }


    // ApplicationComponent注入
    protected void initAppComponent() {
        // Built from the host activity, so this needs getActivity() to be non-null, which holds
        // inside onCreateView.
        mAppComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this.getActivity()))
                .build();
    }

    // 从ApplicationComponent中的activity获取ActivityComponent实例
    protected ActivityComponent getActivityComponent() {


        // The host activity is cast to BaseRefreshActivity, so hosting this fragment in any other
        // activity throws ClassCastException. initAppComponent must already have run.
        ActivityComponent activityComponent = DaggerActivityComponent.builder()
                .applicationComponent(mAppComponent)
                .activityModule(new ActivityModule((BaseRefreshActivity) this.getActivity()))
                .build();
        return activityComponent;
    }

    protected void showBlankPage() {

        // These blank-page helpers use the view from onCreateView, and the layout must contain
        // blank_layout, blank_tip and blank_icon.
        LinearLayout blankPage = view.findViewById(R.id.blank_layout);
        blankPage.setVisibility(View.VISIBLE);
    }

    protected void hideBlankPage() {
        LinearLayout blankPage = view.findViewById(R.id.blank_layout);
        blankPage.setVisibility(View.GONE);
    }

    protected void setBlankPageTip(String tipStr) {
        TextView blankTip = view.findViewById(R.id.blank_tip);
        blankTip.setText(tipStr);
    }

    protected void setBlankPageIcon(int iconResId) {
        ImageView blankIocn = view.findViewById(R.id.blank_icon);
        blankIocn.setImageResource(iconResId);
    }

    BroadcastReceiver receiver;

    /**
     * Only one receiver is remembered. A second call replaces the reference, and unRegisterBr then
     * unregisters only the latest one.
     */
    protected void resigterBR(String action, BroadcastReceiver broadcastReceiver) {
        receiver = broadcastReceiver;
        IntentFilter filter = new IntentFilter();
        filter.addAction(action);

        getActivity().registerReceiver(receiver, filter);

    }

    /**
     * Does nothing if resigterBR was never called.
     */
    protected void unRegisterBr() {
        if (receiver != null)
            getActivity().unregisterReceiver(receiver);
    }

    /**
     * An account of 0 counts as logged out. The user gets a toast, LoginActivity is opened, and
     * false is returned so the caller can return early.
     */
    public boolean isLogin() {
        boolean login = true;
        if (SPUtils.getAccount(getActivity()) == 0) {
            ViewUtil.showToast(getActivity(), "请先登录");
            startActivity(new Intent(getActivity(), LoginActivity.class));
            login = false;
        }
        return login;
    }

    /**
     * 增加单个Fragment
     * */
    public void addFragment(Fragment fragment, int layout_id) {
        getActivity().getSupportFragmentManager().beginTransaction().add(layout_id, fragment).commit();
    }

    /**
     * 删除Fragment
     * */
    public void removeFragment(Fragment fragment) {
        getActivity().getSupportFragmentManager().beginTransaction().remove(fragment).commit();
    }

    /**
     * 增加多个Fragment
     * */
    public void addFragments(List<Fragment> fragmentS, int layout_id, Fragment fragment) {
        // Adds every fragment hidden, then shows the given one, all in one commit. Nothing happens
        // if checkObjectList rejects the list.
        if(ObjectUtil.checkObjectList(fragmentS)){
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            for (int i = 0; i < fragmentS.size(); i++) {
                transaction.add(layout_id, fragmentS.get(i)).hide(fragmentS.get(i));
            }
            transaction.show(fragment);
            transaction.commit();
        }
    }
    /**
     * 隐藏fragments
     * */
    public void showFragment(List<Fragment> fragmentS, Fragment fragment) {
        // The comparison is by reference. Every list member except fragment is hidden, then
        // fragment is shown, in one commit.
        if(ObjectUtil.checkObjectList(fragmentS)){
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            for (int i = 0; i < fragmentS.size(); i++) {
                if(fragment != fragmentS.get(i))
                    transaction.hide(fragmentS.get(i));
            }
            transaction.show(fragment);
            transaction.commit();
        }
    }

    //刷新数据
    public void setData(Object object){

    }

    /**
     * Immutable pair of a flag and a payload object.
     */
    public static class FragmentArgu{
        private final int mFlag;
        private final  Object mData;

        public int getmFlag() {
            return mFlag;
        }

        public Object getmData() {
            return mData;
        }

        public FragmentArgu(int flag, Object data){
            this.mFlag = flag;
            this.mData = data;
        }

    }
}
