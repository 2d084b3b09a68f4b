/*
 * Declares the activity-level Dagger graph: it is scoped @PerActivity, takes ApplicationComponent
 * as a dependency and ActivityModule as its module, and offers a members-injection method for each
 * activity and fragment listed. Dagger builds it from an ApplicationComponent instance plus an
 * ActivityModule wrapping one BaseRefreshActivity, so both must exist before any inject call. From
 * the parent graph it can reach only what ApplicationComponent exposes as provision methods, here
 * the Context. Bindings scoped @PerActivity are cached per component instance, so their lifetime
 * is that of whichever component object the caller builds and keeps.
 */
package com.elrivio.no9.model.injector.component;

import com.elrivio.no9.model.injector.PerActivity;
import com.elrivio.no9.model.injector.module.ActivityModule;
import com.elrivio.no9.view.activity.BaseRefreshActivity;
import com.elrivio.no9.view.activity.CommentActivity;
import com.elrivio.no9.view.activity.fuck.FuckSelfActivity;
import com.elrivio.no9.view.activity.login.AddCategoryInfoActivity;
import com.elrivio.no9.view.activity.login.AddCityInfoActivity;
import com.elrivio.no9.view.activity.login.AddJobInfoActivity;
import com.elrivio.no9.view.activity.login.ForgetActivity;
import com.elrivio.no9.view.activity.login.LoginActivity;
import com.elrivio.no9.view.activity.login.NickNameEditActivity;
import com.elrivio.no9.view.activity.login.RegisterActivity;
import com.elrivio.no9.view.activity.main.CategoryEditActivity;
import com.elrivio.no9.view.activity.main.MainActivity;
import com.elrivio.no9.view.activity.main.SearchActivity;
import com.elrivio.no9.view.activity.main.SelectCCActivity;
import com.elrivio.no9.view.activity.main.StartAppActivity;
import com.elrivio.no9.view.activity.msg.MsgMainActivity;
import com.elrivio.no9.view.activity.msg.PrivateLetterActivity;
import com.elrivio.no9.view.activity.my.AccountManagerActivity;
import com.elrivio.no9.view.activity.my.AttentionListActivity;
import com.elrivio.no9.view.activity.my.BindPhoneActivity;
import com.elrivio.no9.view.activity.my.CancelApproveActivity;
import com.elrivio.no9.view.activity.my.CancelApproveCompanyActivity;
import com.elrivio.no9.view.activity.my.CollectListActivity;
import com.elrivio.no9.view.activity.my.CompanyCertificateActivity;
import com.elrivio.no9.view.activity.my.EditInfoActivity;
import com.elrivio.no9.view.activity.my.FeedBackActivity;
import com.elrivio.no9.view.activity.my.IndustrySelectionActivity;
import com.elrivio.no9.view.activity.my.InspirationValueActivity;
import com.elrivio.no9.view.activity.my.ModifyUserInfoActivity;
import com.elrivio.no9.view.activity.my.MyCopyRightActivity;
import com.elrivio.no9.view.activity.my.MyCopyrightDetailActivity;
import com.elrivio.no9.view.activity.my.MyWorkDetailActivity;
import com.elrivio.no9.view.activity.my.MyWorksActivity;
import com.elrivio.no9.view.activity.my.OtherCenterActivity;
import com.elrivio.no9.view.activity.my.PersonalCertificateActivity;
import com.elrivio.no9.view.activity.my.SettingActivity;
import com.elrivio.no9.view.activity.release.FillWorkInfoActivity;
import com.elrivio.no9.view.activity.release.ImageDescriptionActivity;
import com.elrivio.no9.view.activity.release.PostImageActivity;
import com.elrivio.no9.view.activity.release.ReleaseCopyrightAddInfoActivity;
import com.elrivio.no9.view.fragment.SuperMenuFragment;
import com.elrivio.no9.view.fragment.UserCenterFragment;
import com.elrivio.no9.view.fragment.main.CategoryWorkFragment;
import com.elrivio.no9.view.fragment.main.MainFragment;
import com.elrivio.no9.view.fragment.main.RecommendFragment;
import com.elrivio.no9.view.fragment.main.SearchStylistFragment;
import com.elrivio.no9.view.fragment.other.OtherCenterFragment;
import com.elrivio.no9.view.fragment.release.CopyrightAlbumFragment;

import dagger.Component;

/**
 * This component injects dependencies to all Activities and Fragments across the application
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {
    /**
     * Returns the activity handed to the ActivityModule constructor; the module's provider just
     * returns that stored field, so repeated calls on one component give the same object.
     */
    BaseRefreshActivity getActivity();
    // Activities
    void inject(AddCategoryInfoActivity addCategoryInfoActivity);
    void inject(AddCityInfoActivity addCityInfoActivity);
    void inject(AddJobInfoActivity addJobInfoActivity);
    void inject(ForgetActivity forgetActivity);
    void inject(LoginActivity loginActivity);
    void inject(NickNameEditActivity nickNameEditActivity);
    void inject(RegisterActivity registerActivity);
    void inject(CommentActivity commentActivity);
    void inject(FuckSelfActivity fuckSelfActivity);
    void inject(CategoryEditActivity categoryEditActivity);
    void inject(MainActivity mainActivity);
    void inject(SearchActivity searchActivity);
    void inject(SelectCCActivity selectCCActivity);
    void inject(StartAppActivity startAppActivity);
    void inject(MsgMainActivity msgMainActivity);
    void inject(PrivateLetterActivity privateLetterActivity);
    void inject(AccountManagerActivity accountManagerActivity);
    void inject(AttentionListActivity attentionListActivity);
    void inject(BindPhoneActivity bindPhoneActivity);
    void inject(CancelApproveActivity cancelApproveActivity);
    void inject(CancelApproveCompanyActivity cancelApproveCompanyActivity);
    void inject(CollectListActivity collectListActivity);
    void inject(CompanyCertificateActivity companyCertificateActivity);
    void inject(EditInfoActivity editInfoActivity);
    void inject(FeedBackActivity feedBackActivity);
    void inject(IndustrySelectionActivity industrySelectionActivity);
    void inject(InspirationValueActivity inspirationValueActivity);
    void inject(ModifyUserInfoActivity modifyUserInfoActivity);
    void inject(MyCopyRightActivity myCopyRightActivity);
    void inject(MyCopyrightDetailActivity myCopyrightDetailActivity);
    void inject(MyWorkDetailActivity myWorkDetailActivity);
    void inject(MyWorksActivity myWorksActivity);
    void inject(OtherCenterActivity otherCenterActivity);
    void inject(PersonalCertificateActivity personalCertificateActivity);
    void inject(SettingActivity settingActivity);
    void inject(FillWorkInfoActivity fillWorkInfoActivity);
    void inject(ImageDescriptionActivity imageDescriptionActivity);
    void inject(PostImageActivity postImageActivity);
    void inject(ReleaseCopyrightAddInfoActivity releaseCopyrightAddInfoActivity);
    // Fragments
    void inject(SuperMenuFragment superMenuFragment);
    void inject(UserCenterFragment userCenterFragment);
    void inject(CategoryWorkFragment categoryWorkFragment);
    void inject(MainFragment mainFragment);
    void inject(RecommendFragment recommendFragment);
    void inject(SearchStylistFragment searchStylistFragment);
    void inject(OtherCenterFragment otherCenterFragment);
    /**
     * Targets absent from this list cannot be injected through this component.
     */
    void inject(CopyrightAlbumFragment copyrightAlbumFragment);

}
