/*
 * Wires presenters into activities and fragments. Each public inject overload hands its target to
 * a private helper that builds a fresh presenter through a get...Presenter method and passes it to
 * that target's static MembersInjector setter. Every presenter getter calls getHttpAipFactory,
 * which builds a new HttpAipFactory around a new RetrofitServer, so nothing is shared between
 * injections or between two fields of one target. The only state kept is the ActivityModule, read
 * by getActivity. Instances come only from builder(), and build() requires both the module and an
 * ApplicationComponent to be set.
 */
package com.elrivio.no9.model.injector.component;

import com.elrivio.no9.model.injector.module.ActivityModule;
import com.elrivio.no9.model.injector.module.ActivityModule_GetActivityFactory;
import com.elrivio.no9.net.HttpAipFactory;
import com.elrivio.no9.net.RetrofitServer;
import com.elrivio.no9.presenter.login.LoginPresenter;
import com.elrivio.no9.presenter.login.RegisterPresenter;
import com.elrivio.no9.presenter.main.CategoryEditPresenter;
import com.elrivio.no9.presenter.main.CategoryWorkPresenter;
import com.elrivio.no9.presenter.main.InitAppPresenter;
import com.elrivio.no9.presenter.main.MainFragmentPresenter;
import com.elrivio.no9.presenter.main.PublicPresenter;
import com.elrivio.no9.presenter.main.RecommendPresenter;
import com.elrivio.no9.presenter.main.SearchPresenter;
import com.elrivio.no9.presenter.msg.MsgMainPresenter;
import com.elrivio.no9.presenter.release.CopyrightAddInfoPresenter;
import com.elrivio.no9.presenter.release.CopyrightAlbumPresenter;
import com.elrivio.no9.presenter.release.PostImagesPresenter;
import com.elrivio.no9.presenter.usercenter.AttentionListPresenter;
import com.elrivio.no9.presenter.usercenter.AttentionPresenter;
import com.elrivio.no9.presenter.usercenter.CancelApprovePresenter;
import com.elrivio.no9.presenter.usercenter.CollectListPresenter;
import com.elrivio.no9.presenter.usercenter.CopyrightListPresenter;
import com.elrivio.no9.presenter.usercenter.FeedBackPresenter;
import com.elrivio.no9.presenter.usercenter.IndustrySelectionPresenter;
import com.elrivio.no9.presenter.usercenter.InspirationValueListPresenter;
import com.elrivio.no9.presenter.usercenter.ModifyPhonePresenter;
import com.elrivio.no9.presenter.usercenter.MyCoprightDetailPresenter;
import com.elrivio.no9.presenter.usercenter.MyWorkDetailPresenter;
import com.elrivio.no9.presenter.usercenter.MyWorksListPresenter;
import com.elrivio.no9.presenter.usercenter.PersonalCertificatePresenter;
import com.elrivio.no9.presenter.usercenter.UserCenterMainPresenter;
import com.elrivio.no9.view.activity.BaseRefreshActivity;
import com.elrivio.no9.view.activity.CommentActivity;
import com.elrivio.no9.view.activity.CommentActivity_MembersInjector;
import com.elrivio.no9.view.activity.fuck.FuckSelfActivity;
import com.elrivio.no9.view.activity.fuck.FuckSelfActivity_MembersInjector;
import com.elrivio.no9.view.activity.login.AddCategoryInfoActivity;
import com.elrivio.no9.view.activity.login.AddCategoryInfoActivity_MembersInjector;
import com.elrivio.no9.view.activity.login.AddCityInfoActivity;
import com.elrivio.no9.view.activity.login.AddCityInfoActivity_MembersInjector;
import com.elrivio.no9.view.activity.login.AddJobInfoActivity;
import com.elrivio.no9.view.activity.login.AddJobInfoActivity_MembersInjector;
import com.elrivio.no9.view.activity.login.ForgetActivity;
import com.elrivio.no9.view.activity.login.ForgetActivity_MembersInjector;
import com.elrivio.no9.view.activity.login.LoginActivity;
import com.elrivio.no9.view.activity.login.LoginActivity_MembersInjector;
import com.elrivio.no9.view.activity.login.NickNameEditActivity;
import com.elrivio.no9.view.activity.login.NickNameEditActivity_MembersInjector;
import com.elrivio.no9.view.activity.login.RegisterActivity;
import com.elrivio.no9.view.activity.login.RegisterActivity_MembersInjector;
import com.elrivio.no9.view.activity.main.CategoryEditActivity;
import com.elrivio.no9.view.activity.main.CategoryEditActivity_MembersInjector;
import com.elrivio.no9.view.activity.main.MainActivity;
import com.elrivio.no9.view.activity.main.MainActivity_MembersInjector;
import com.elrivio.no9.view.activity.main.SearchActivity;
import com.elrivio.no9.view.activity.main.SearchActivity_MembersInjector;
import com.elrivio.no9.view.activity.main.SelectCCActivity;
import com.elrivio.no9.view.activity.main.SelectCCActivity_MembersInjector;
import com.elrivio.no9.view.activity.main.StartAppActivity;
import com.elrivio.no9.view.activity.main.StartAppActivity_MembersInjector;
import com.elrivio.no9.view.activity.msg.MsgMainActivity;
import com.elrivio.no9.view.activity.msg.MsgMainActivity_MembersInjector;
import com.elrivio.no9.view.activity.msg.PrivateLetterActivity;
import com.elrivio.no9.view.activity.msg.PrivateLetterActivity_MembersInjector;
import com.elrivio.no9.view.activity.my.AccountManagerActivity;
import com.elrivio.no9.view.activity.my.AccountManagerActivity_MembersInjector;
import com.elrivio.no9.view.activity.my.AttentionListActivity;
import com.elrivio.no9.view.activity.my.AttentionListActivity_MembersInjector;
import com.elrivio.no9.view.activity.my.BindPhoneActivity;
import com.elrivio.no9.view.activity.my.BindPhoneActivity_MembersInjector;
import com.elrivio.no9.view.activity.my.CancelApproveActivity;
import com.elrivio.no9.view.activity.my.CancelApproveActivity_MembersInjector;
import com.elrivio.no9.view.activity.my.CancelApproveCompanyActivity;
import com.elrivio.no9.view.activity.my.CancelApproveCompanyActivity_MembersInjector;
import com.elrivio.no9.view.activity.my.CollectListActivity;
import com.elrivio.no9.view.activity.my.CollectListActivity_MembersInjector;
import com.elrivio.no9.view.activity.my.CompanyCertificateActivity;
import com.elrivio.no9.view.activity.my.CompanyCertificateActivity_MembersInjector;
import com.elrivio.no9.view.activity.my.EditInfoActivity;
import com.elrivio.no9.view.activity.my.EditInfoActivity_MembersInjector;
import com.elrivio.no9.view.activity.my.FeedBackActivity;
import com.elrivio.no9.view.activity.my.FeedBackActivity_MembersInjector;
import com.elrivio.no9.view.activity.my.IndustrySelectionActivity;
import com.elrivio.no9.view.activity.my.IndustrySelectionActivity_MembersInjector;
import com.elrivio.no9.view.activity.my.InspirationValueActivity;
import com.elrivio.no9.view.activity.my.InspirationValueActivity_MembersInjector;
import com.elrivio.no9.view.activity.my.ModifyUserInfoActivity;
import com.elrivio.no9.view.activity.my.ModifyUserInfoActivity_MembersInjector;
import com.elrivio.no9.view.activity.my.MyCopyRightActivity;
import com.elrivio.no9.view.activity.my.MyCopyRightActivity_MembersInjector;
import com.elrivio.no9.view.activity.my.MyCopyrightDetailActivity;
import com.elrivio.no9.view.activity.my.MyCopyrightDetailActivity_MembersInjector;
import com.elrivio.no9.view.activity.my.MyWorkDetailActivity;
import com.elrivio.no9.view.activity.my.MyWorkDetailActivity_MembersInjector;
import com.elrivio.no9.view.activity.my.MyWorksActivity;
import com.elrivio.no9.view.activity.my.MyWorksActivity_MembersInjector;
import com.elrivio.no9.view.activity.my.OtherCenterActivity;
import com.elrivio.no9.view.activity.my.OtherCenterActivity_MembersInjector;
import com.elrivio.no9.view.activity.my.PersonalCertificateActivity;
import com.elrivio.no9.view.activity.my.PersonalCertificateActivity_MembersInjector;
import com.elrivio.no9.view.activity.my.SettingActivity;
import com.elrivio.no9.view.activity.my.SettingActivity_MembersInjector;
import com.elrivio.no9.view.activity.release.FillWorkInfoActivity;
import com.elrivio.no9.view.activity.release.FillWorkInfoActivity_MembersInjector;
import com.elrivio.no9.view.activity.release.ImageDescriptionActivity;
import com.elrivio.no9.view.activity.release.ImageDescriptionActivity_MembersInjector;
import com.elrivio.no9.view.activity.release.PostImageActivity;
import com.elrivio.no9.view.activity.release.PostImageActivity_MembersInjector;
import com.elrivio.no9.view.activity.release.ReleaseCopyrightAddInfoActivity;
import com.elrivio.no9.view.activity.release.ReleaseCopyrightAddInfoActivity_MembersInjector;
import com.elrivio.no9.view.fragment.SuperMenuFragment;
import com.elrivio.no9.view.fragment.SuperMenuFragment_MembersInjector;
import com.elrivio.no9.view.fragment.UserCenterFragment;
import com.elrivio.no9.view.fragment.UserCenterFragment_MembersInjector;
import com.elrivio.no9.view.fragment.main.CategoryWorkFragment;
import com.elrivio.no9.view.fragment.main.CategoryWorkFragment_MembersInjector;
import com.elrivio.no9.view.fragment.main.MainFragment;
import com.elrivio.no9.view.fragment.main.MainFragment_MembersInjector;
import com.elrivio.no9.view.fragment.main.RecommendFragment;
import com.elrivio.no9.view.fragment.main.RecommendFragment_MembersInjector;
import com.elrivio.no9.view.fragment.main.SearchStylistFragment;
import com.elrivio.no9.view.fragment.main.SearchStylistFragment_MembersInjector;
import com.elrivio.no9.view.fragment.other.OtherCenterFragment;
import com.elrivio.no9.view.fragment.other.OtherCenterFragment_MembersInjector;
import com.elrivio.no9.view.fragment.release.CopyrightAlbumFragment;
import com.elrivio.no9.view.fragment.release.CopyrightAlbumFragment_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Several injection helpers reuse one presenter recipe for different screens. For example, nine
 * helpers call getUserCenterMainPresenter, and four call getPublicPresenter. A change to one
 * getter therefore reaches every screen that calls it.
 */
public final class DaggerActivityComponent implements ActivityComponent {
    /**
     * Set once by the constructor and non-null, because Builder.activityModule rejects null and
     * build refuses a missing module. Only getActivity reads it; no presenter receives it.
     */
    private final ActivityModule activityModule;

    /**
     * The application component is accepted but neither stored nor read. Nothing from the
     * application-level graph reaches the presenters built here; they depend only on
     * getHttpAipFactory.
     */
    private DaggerActivityComponent(
            ActivityModule activityModuleParam,
            ApplicationComponent applicationComponentParam) {
        this.activityModule = activityModuleParam;
    }

    /**
     * The only way to get an instance, since the constructor is private. Each call returns a new,
     * empty Builder whose two setters must both be called before build.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Unscoped: each call constructs a new RetrofitServer and a new HttpAipFactory wrapping it. A
     * target that receives two presenters, such as OtherCenterActivity, ends up with two separate
     * factories and two separate servers. Keeping one shared instance would require storing it in
     * a field here.
     */
    private HttpAipFactory getHttpAipFactory() {
        return new HttpAipFactory(new RetrofitServer());
    }

    /**
     * Called by both injectRegisterActivity and injectForgetActivity. Each call returns a distinct
     * RegisterPresenter with its own HttpAipFactory, so the two screens share no presenter state.
     */
    private RegisterPresenter getRegisterPresenter() {
        return new RegisterPresenter(getHttpAipFactory());
    }

    private LoginPresenter getLoginPresenter() {
        return new LoginPresenter(getHttpAipFactory());
    }

    /**
     * Used by injectRecommendFragment and injectSuperMenuFragment; each fragment gets its own
     * RecommendPresenter instance.
     */
    private RecommendPresenter getRecommendPresenter() {
        return new RecommendPresenter(getHttpAipFactory());
    }

    private MainFragmentPresenter getMainFragmentPresenter() {
        return new MainFragmentPresenter(getHttpAipFactory());
    }

    private CategoryWorkPresenter getCategoryWorkPresenter() {
        return new CategoryWorkPresenter(getHttpAipFactory());
    }

    /**
     * Feeds both MyWorksActivity and OtherCenterFragment. The fragment receives this type, not a
     * presenter whose name matches the fragment.
     */
    private MyWorksListPresenter getMyWorksListPresenter() {
        return new MyWorksListPresenter(getHttpAipFactory());
    }

    private SearchPresenter getSearchPresenter() {
        return new SearchPresenter(getHttpAipFactory());
    }

    /**
     * The most widely used recipe here, called by nine injection helpers. Each call creates an
     * independent presenter, so data loaded through one screen's presenter is not visible through
     * another screen's presenter.
     */
    private UserCenterMainPresenter getUserCenterMainPresenter() {
        return new UserCenterMainPresenter(getHttpAipFactory());
    }

    /**
     * Shared by the personal and company certificate activities; both receive a
     * PersonalCertificatePresenter through a setter of the same name.
     */
    private PersonalCertificatePresenter getPersonalCertificatePresenter() {
        return new PersonalCertificatePresenter(getHttpAipFactory());
    }

    private AttentionListPresenter getAttentionListPresenter() {
        return new AttentionListPresenter(getHttpAipFactory());
    }

    private CollectListPresenter getCollectListPresenter() {
        return new CollectListPresenter(getHttpAipFactory());
    }

    private CopyrightListPresenter getCopyrightListPresenter() {
        return new CopyrightListPresenter(getHttpAipFactory());
    }

    private MyWorkDetailPresenter getMyWorkDetailPresenter() {
        return new MyWorkDetailPresenter(getHttpAipFactory());
    }

    /**
     * Called for PostImageActivity, ImageDescriptionActivity and FillWorkInfoActivity. Each gets a
     * separate instance, so any state these screens need to pass between them cannot travel
     * through a shared presenter from this component.
     */
    private PostImagesPresenter getPostImagesPresenter() {
        return new PostImagesPresenter(getHttpAipFactory());
    }

    private CopyrightAlbumPresenter getCopyrightAlbumPresenter() {
        return new CopyrightAlbumPresenter(getHttpAipFactory());
    }

    private CopyrightAddInfoPresenter getCopyrightAddInfoPresenter() {
        return new CopyrightAddInfoPresenter(getHttpAipFactory());
    }

    /**
     * Used by MsgMainActivity and PrivateLetterActivity, each with its own instance.
     */
    private MsgMainPresenter getMsgMainPresenter() {
        return new MsgMainPresenter(getHttpAipFactory());
    }

    private CategoryEditPresenter getCategoryEditPresenter() {
        return new CategoryEditPresenter(getHttpAipFactory());
    }

    /**
     * Called by MainActivity, StartAppActivity and AddCategoryInfoActivity; the last also receives
     * a UserCenterMainPresenter in the same helper.
     */
    private InitAppPresenter getInitAppPresenter() {
        return new InitAppPresenter(getHttpAipFactory());
    }

    private InspirationValueListPresenter getInspirationValueListPresenter() {
        return new InspirationValueListPresenter(getHttpAipFactory());
    }

    private FeedBackPresenter getFeedBackPresenter() {
        return new FeedBackPresenter(getHttpAipFactory());
    }

    private IndustrySelectionPresenter getIndustrySelectionPresenter() {
        return new IndustrySelectionPresenter(getHttpAipFactory());
    }

    private ModifyPhonePresenter getModifyPhonePresenter() {
        return new ModifyPhonePresenter(getHttpAipFactory());
    }

    /**
     * Used by OtherCenterActivity, alongside its UserCenterMainPresenter, and by
     * SearchStylistFragment.
     */
    private AttentionPresenter getAttentionPresenter() {
        return new AttentionPresenter(getHttpAipFactory());
    }

    private MyCoprightDetailPresenter getMyCoprightDetailPresenter() {
        return new MyCoprightDetailPresenter(getHttpAipFactory());
    }

    /**
     * Both cancel-approve activities receive separate instances of this type.
     */
    private CancelApprovePresenter getCancelApprovePresenter() {
        return new CancelApprovePresenter(getHttpAipFactory());
    }
    /**
     * Shared type for SelectCCActivity, CommentActivity, AccountManagerActivity and
     * SettingActivity, each injected with a new instance.
     */
    private PublicPresenter getPublicPresenter(){
        return new PublicPresenter(getHttpAipFactory());
    }
    /**
     * Not cached here. Each call goes back to the static factory, which reads the stored
     * activityModule, so the result is whatever that module provides at call time.
     */
    @Override
    public BaseRefreshActivity getActivity() {
        return ActivityModule_GetActivityFactory.getActivity(activityModule);
    }

    /**
     * Each inject overload returns void and discards the instance the helper returns. Java picks
     * the overload from the argument's static type, so a target passed under a supertype gets only
     * the members of the overload that matches that type.
     */
    @Override
    public void inject(RegisterActivity activity) {
        injectRegisterActivity(activity);
    }

    @Override
    public void inject(LoginActivity activity) {
        injectLoginActivity(activity);
    }

    @Override
    public void inject(RecommendFragment fragment) {
        injectRecommendFragment(fragment);
    }

    @Override
    public void inject(MainFragment fragment) {
        injectMainFragment(fragment);
    }

    @Override
    public void inject(CategoryWorkFragment fragment) {
        injectCategoryWorkFragment(fragment);
    }

    /**
     * Routed to a helper that injects a MyWorksListPresenter, not a presenter named after the
     * fragment.
     */
    @Override
    public void inject(OtherCenterFragment fragment) {
        injectOtherCenterFragment(fragment);
    }

    @Override
    public void inject(SearchActivity activity) {
        injectSearchActivity(activity);
    }

    /**
     * Together with the other user-center screens below, this ends up sharing only the presenter
     * type, never the instance.
     */
    @Override
    public void inject(UserCenterFragment fragment) {
        injectUserCenterFragment(fragment);
    }

    @Override
    public void inject(ModifyUserInfoActivity activity) {
        injectModifyUserInfoActivity(activity);
    }

    @Override
    public void inject(EditInfoActivity activity) {
        injectEditInfoActivity(activity);
    }

    @Override
    public void inject(PersonalCertificateActivity activity) {
        injectPersonalCertificateActivity(activity);
    }

    @Override
    public void inject(CompanyCertificateActivity activity) {
        injectCompanyCertificateActivity(activity);
    }

    @Override
    public void inject(MyWorksActivity activity) {
        injectMyWorksActivity(activity);
    }

    @Override
    public void inject(AttentionListActivity activity) {
        injectAttentionListActivity(activity);
    }

    @Override
    public void inject(CollectListActivity activity) {
        injectCollectListActivity(activity);
    }

    @Override
    public void inject(MyCopyRightActivity activity) {
        injectMyCopyRightActivity(activity);
    }

    @Override
    public void inject(MyWorkDetailActivity activity) {
        injectMyWorkDetailActivity(activity);
    }

    /**
     * The three release screens all route to helpers that inject a PostImagesPresenter.
     */
    @Override
    public void inject(PostImageActivity activity) {
        injectPostImageActivity(activity);
    }

    @Override
    public void inject(ImageDescriptionActivity activity) {
        injectImageDescriptionActivity(activity);
    }

    @Override
    public void inject(FillWorkInfoActivity activity) {
        injectFillWorkInfoActivity(activity);
    }

    @Override
    public void inject(CopyrightAlbumFragment fragment) {
        injectCopyrightAlbumFragment(fragment);
    }

    @Override
    public void inject(ReleaseCopyrightAddInfoActivity activity) {
        injectReleaseCopyrightAddInfoActivity(activity);
    }

    @Override
    public void inject(MsgMainActivity activity) {
        injectMsgMainActivity(activity);
    }

    @Override
    public void inject(CategoryEditActivity activity) {
        injectCategoryEditActivity(activity);
    }

    @Override
    public void inject(MainActivity activity) {
        injectMainActivity(activity);
    }

    @Override
    public void inject(InspirationValueActivity activity) {
        injectInspirationValueActivity(activity);
    }

    @Override
    public void inject(FeedBackActivity activity) {
        injectFeedBackActivity(activity);
    }

    @Override
    public void inject(PrivateLetterActivity activity) {
        injectPrivateLetterActivity(activity);
    }

    @Override
    public void inject(StartAppActivity activity) {
        injectStartAppActivity(activity);
    }

    @Override
    public void inject(IndustrySelectionActivity activity) {
        injectIndustrySelectionActivity(activity);
    }

    @Override
    public void inject(BindPhoneActivity activity) {
        injectBindPhoneActivity(activity);
    }

    @Override
    public void inject(NickNameEditActivity activity) {
        injectNickNameEditActivity(activity);
    }

    @Override
    public void inject(OtherCenterActivity activity) {
        injectOtherCenterActivity(activity);
    }

    /**
     * Routes to a helper that injects an AttentionPresenter.
     */
    @Override
    public void inject(SearchStylistFragment fragment) {
        injectSearchStylistFragment(fragment);
    }

    @Override
    public void inject(MyCopyrightDetailActivity activity) {
        injectMyCopyrightDetailActivity(activity);
    }

    @Override
    public void inject(AddCategoryInfoActivity activity) {
        injectAddCategoryInfoActivity(activity);
    }

    @Override
    public void inject(AddJobInfoActivity activity) {
        injectAddJobInfoActivity(activity);
    }

    @Override
    public void inject(AddCityInfoActivity activity) {
        injectAddCityInfoActivity(activity);
    }

    @Override
    public void inject(CancelApproveActivity activity) {
        injectCancelApproveActivity(activity);
    }

    @Override
    public void inject(CancelApproveCompanyActivity activity) {
        injectCancelApproveCompanyActivity(activity);
    }

    @Override
    public void inject(ForgetActivity activity) {
        injectForgetActivity(activity);
    }

    @Override
    public void inject(SelectCCActivity activity) {
        injectSelectCCActivity(activity);
    }

    @Override
    public void inject(CommentActivity activity) {
        injectCommentActivity(activity);
    }

    @Override
    public void inject(AccountManagerActivity activity) {
        injectAccountManagerActivity(activity);
    }

    @Override
    public void inject(SuperMenuFragment fragment) {
        injectSuperMenuFragment(fragment);
    }

    @Override
    public void inject(SettingActivity activity) {
        injectSettingActivity(activity);
    }

    @Override
    public void inject(FuckSelfActivity activity) {
        injectFuckSelfActivity(activity);
    }

    /**
     * Shows the pattern every helper follows: build a presenter, pass it with the instance to the
     * static MembersInjector setter, and return the same instance. Calling inject again on one
     * object replaces its presenter with a new one rather than reusing the old one.
     */
    private RegisterActivity injectRegisterActivity(
            RegisterActivity instance) {
        RegisterActivity_MembersInjector.injectPresenter(instance, getRegisterPresenter());
        return instance;
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
        LoginActivity_MembersInjector.injectPresenter(instance, getLoginPresenter());
        return instance;
    }

    private RecommendFragment injectRecommendFragment(RecommendFragment instance) {
        RecommendFragment_MembersInjector.injectPresenter(instance, getRecommendPresenter());
        return instance;
    }

    private MainFragment injectMainFragment(MainFragment instance) {
        MainFragment_MembersInjector.injectPresenter(instance, getMainFragmentPresenter());
        return instance;
    }

    private CategoryWorkFragment injectCategoryWorkFragment(CategoryWorkFragment instance) {
        CategoryWorkFragment_MembersInjector.injectPresenter(instance, getCategoryWorkPresenter());
        return instance;
    }

    private OtherCenterFragment injectOtherCenterFragment(OtherCenterFragment instance) {
        // The fragment's field is filled with a MyWorksListPresenter, the same type
        // MyWorksActivity receives at 561.
        OtherCenterFragment_MembersInjector.injectPresenter(instance, getMyWorksListPresenter());
        return instance;
    }

    private SearchActivity injectSearchActivity(SearchActivity instance) {
        SearchActivity_MembersInjector.injectPresenter(instance, getSearchPresenter());
        return instance;
    }

    private UserCenterFragment injectUserCenterFragment(UserCenterFragment instance) {
        UserCenterFragment_MembersInjector.injectPresenter(instance, getUserCenterMainPresenter());
        return instance;
    }

    private ModifyUserInfoActivity injectModifyUserInfoActivity(
            ModifyUserInfoActivity instance) {
        // A distinct UserCenterMainPresenter from the one given to UserCenterFragment or
        // EditInfoActivity, even when these screens are open together.
        ModifyUserInfoActivity_MembersInjector.injectPresenter(instance, getUserCenterMainPresenter());
        return instance;
    }

    private EditInfoActivity injectEditInfoActivity(EditInfoActivity instance) {
        EditInfoActivity_MembersInjector.injectPresenter(instance, getUserCenterMainPresenter());
        return instance;
    }

    private PersonalCertificateActivity injectPersonalCertificateActivity(
            PersonalCertificateActivity instance) {
        PersonalCertificateActivity_MembersInjector.injectPersonalCertificatePresenter(instance, getPersonalCertificatePresenter());
        return instance;
    }

    private CompanyCertificateActivity injectCompanyCertificateActivity(
            CompanyCertificateActivity instance) {
        // Uses the setter named for the personal certificate presenter and the same presenter
        // recipe as the personal certificate activity.
        CompanyCertificateActivity_MembersInjector.injectPersonalCertificatePresenter(instance, getPersonalCertificatePresenter());
        return instance;
    }

    private MyWorksActivity injectMyWorksActivity(MyWorksActivity instance) {
        MyWorksActivity_MembersInjector.injectPresenter(instance, getMyWorksListPresenter());
        return instance;
    }

    private AttentionListActivity injectAttentionListActivity(
            AttentionListActivity instance) {
        AttentionListActivity_MembersInjector.injectPresenter(instance, getAttentionListPresenter());
        return instance;
    }

    private CollectListActivity injectCollectListActivity(CollectListActivity instance) {
        CollectListActivity_MembersInjector.injectPresenter(instance, getCollectListPresenter());
        return instance;
    }

    private MyCopyRightActivity injectMyCopyRightActivity(MyCopyRightActivity instance) {
        MyCopyRightActivity_MembersInjector.injectPresenter(instance, getCopyrightListPresenter());
        return instance;
    }

    private MyWorkDetailActivity injectMyWorkDetailActivity(MyWorkDetailActivity instance) {
        MyWorkDetailActivity_MembersInjector.injectPresenter(instance, getMyWorkDetailPresenter());
        return instance;
    }

    private PostImageActivity injectPostImageActivity(PostImageActivity instance) {
        PostImageActivity_MembersInjector.injectPostImagesPresenter(instance, getPostImagesPresenter());
        return instance;
    }

    private ImageDescriptionActivity injectImageDescriptionActivity(
            ImageDescriptionActivity instance) {
        // Gets its own PostImagesPresenter, separate from the one PostImageActivity received.
        ImageDescriptionActivity_MembersInjector.injectPostImagesPresenter(instance, getPostImagesPresenter());
        return instance;
    }

    private FillWorkInfoActivity injectFillWorkInfoActivity(FillWorkInfoActivity instance) {
        FillWorkInfoActivity_MembersInjector.injectPostImagesPresenter(instance, getPostImagesPresenter());
        return instance;
    }

    private CopyrightAlbumFragment injectCopyrightAlbumFragment(
            CopyrightAlbumFragment instance) {
        CopyrightAlbumFragment_MembersInjector.injectCopyrightListPresenter(instance, getCopyrightAlbumPresenter());
        return instance;
    }

    private ReleaseCopyrightAddInfoActivity injectReleaseCopyrightAddInfoActivity(
            ReleaseCopyrightAddInfoActivity instance) {
        ReleaseCopyrightAddInfoActivity_MembersInjector.injectPresenter(instance, getCopyrightAddInfoPresenter());
        return instance;
    }

    private MsgMainActivity injectMsgMainActivity(MsgMainActivity instance) {
        MsgMainActivity_MembersInjector.injectMsgMainPresenter(instance, getMsgMainPresenter());
        return instance;
    }

    private CategoryEditActivity injectCategoryEditActivity(
            CategoryEditActivity instance) {
        CategoryEditActivity_MembersInjector.injectCategoryEditPresenter(instance, getCategoryEditPresenter());
        return instance;
    }

    private MainActivity injectMainActivity(MainActivity instance) {
        // MainActivity and StartAppActivity, at 648, use the same setter name and the same
        // presenter recipe, but get separate instances.
        MainActivity_MembersInjector.injectInitAppPresenter(instance, getInitAppPresenter());
        return instance;
    }

    private InspirationValueActivity injectInspirationValueActivity(
            InspirationValueActivity instance) {
        InspirationValueActivity_MembersInjector.injectInspirationValueListPresenter(instance, getInspirationValueListPresenter());
        return instance;
    }

    private FeedBackActivity injectFeedBackActivity(FeedBackActivity instance) {
        FeedBackActivity_MembersInjector.injectPresenter(instance, getFeedBackPresenter());
        return instance;
    }

    private PrivateLetterActivity injectPrivateLetterActivity(
            PrivateLetterActivity instance) {
        // The private-letter screen reuses the MsgMainPresenter recipe rather than having a
        // presenter of its own.
        PrivateLetterActivity_MembersInjector.injectPresenter(instance, getMsgMainPresenter());
        return instance;
    }

    private StartAppActivity injectStartAppActivity(StartAppActivity instance) {
        StartAppActivity_MembersInjector.injectInitAppPresenter(instance, getInitAppPresenter());
        return instance;
    }

    private IndustrySelectionActivity injectIndustrySelectionActivity(
            IndustrySelectionActivity instance) {
        IndustrySelectionActivity_MembersInjector.injectIndustrySelectionPresenter(instance, getIndustrySelectionPresenter());
        return instance;
    }

    private BindPhoneActivity injectBindPhoneActivity(BindPhoneActivity instance) {
        // BindPhoneActivity's setter is injectPhonePresenter, and its value comes from
        // getModifyPhonePresenter.
        BindPhoneActivity_MembersInjector.injectPhonePresenter(instance, getModifyPhonePresenter());
        return instance;
    }

    private NickNameEditActivity injectNickNameEditActivity(NickNameEditActivity instance) {
        NickNameEditActivity_MembersInjector.injectPresenter(instance, getUserCenterMainPresenter());
        return instance;
    }

    private OtherCenterActivity injectOtherCenterActivity(OtherCenterActivity instance) {
        // Two fields are filled in order: the user-center presenter first, then the attention
        // presenter. Each getter builds its own HttpAipFactory, so this single injection
        // constructs two RetrofitServer objects.
        OtherCenterActivity_MembersInjector.injectUserCenterMainPresenter(instance, getUserCenterMainPresenter());
        OtherCenterActivity_MembersInjector.injectAttentionPresenter(instance, getAttentionPresenter());
        return instance;
    }

    private SearchStylistFragment injectSearchStylistFragment(SearchStylistFragment instance) {
        // The fragment receives an AttentionPresenter through a setter that is simply named
        // injectPresenter.
        SearchStylistFragment_MembersInjector.injectPresenter(instance, getAttentionPresenter());
        return instance;
    }

    private MyCopyrightDetailActivity injectMyCopyrightDetailActivity(
            MyCopyrightDetailActivity instance) {
        MyCopyrightDetailActivity_MembersInjector.injectPresenter(instance, getMyCoprightDetailPresenter());
        return instance;
    }

    private AddCategoryInfoActivity injectAddCategoryInfoActivity(
            AddCategoryInfoActivity instance) {
        // This activity needs two presenters: an InitAppPresenter, set first, and then a
        // UserCenterMainPresenter. If either setter is removed, that field keeps whatever value it
        // held before injection.
        AddCategoryInfoActivity_MembersInjector.injectInitAppPresenter(instance, getInitAppPresenter());
        AddCategoryInfoActivity_MembersInjector.injectPresenter(instance, getUserCenterMainPresenter());
        return instance;
    }

    private AddJobInfoActivity injectAddJobInfoActivity(AddJobInfoActivity instance) {
        AddJobInfoActivity_MembersInjector.injectPresenter(instance, getUserCenterMainPresenter());
        return instance;
    }

    private AddCityInfoActivity injectAddCityInfoActivity(AddCityInfoActivity instance) {
        AddCityInfoActivity_MembersInjector.injectPresenter(instance, getUserCenterMainPresenter());
        return instance;
    }

    private CancelApproveActivity injectCancelApproveActivity(
            CancelApproveActivity instance) {
        CancelApproveActivity_MembersInjector.injectPresenter(instance, getCancelApprovePresenter());
        return instance;
    }

    private CancelApproveCompanyActivity injectCancelApproveCompanyActivity(
            CancelApproveCompanyActivity instance) {
        CancelApproveCompanyActivity_MembersInjector.injectPresenter(instance, getCancelApprovePresenter());
        return instance;
    }

    private ForgetActivity injectForgetActivity(ForgetActivity instance) {
        // The forgot-password screen is served by the RegisterPresenter recipe, so any change to
        // getRegisterPresenter affects both this screen and registration.
        ForgetActivity_MembersInjector.injectPresenter(instance, getRegisterPresenter());
        return instance;
    }

    private SelectCCActivity injectSelectCCActivity(SelectCCActivity instance) {
        // The first of four screens fed by getPublicPresenter; the others are CommentActivity,
        // AccountManagerActivity and SettingActivity.
        SelectCCActivity_MembersInjector.injectPresenter(instance, getPublicPresenter());
        return instance;
    }

    private CommentActivity injectCommentActivity(CommentActivity instance) {
        CommentActivity_MembersInjector.injectPublicPresenter(instance, getPublicPresenter());
        return instance;
    }

    private AccountManagerActivity injectAccountManagerActivity(AccountManagerActivity instance) {
        AccountManagerActivity_MembersInjector.injectPublicPresenter(instance, getPublicPresenter());
        return instance;
    }

    private SuperMenuFragment injectSuperMenuFragment(SuperMenuFragment instance) {
        // SuperMenuFragment reuses the RecommendPresenter recipe that RecommendFragment gets at
        // 508.
        SuperMenuFragment_MembersInjector.injectPresenter(instance, getRecommendPresenter());
        return instance;
    }

    private SettingActivity injectSettingActivity(SettingActivity instance) {
        SettingActivity_MembersInjector.injectPublicPresenter(instance, getPublicPresenter());
        return instance;
    }

    private FuckSelfActivity injectFuckSelfActivity(FuckSelfActivity instance) {
        // Receives a UserCenterMainPresenter, the ninth use of that recipe in this component.
        FuckSelfActivity_MembersInjector.injectPresenter(instance, getUserCenterMainPresenter());
        return instance;
    }

    /**
     * Collects the two required inputs. Both fields stay null until their setters run, and build
     * checks them before creating the component.
     */
    public static final class Builder {
        private ActivityModule activityModule;

        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * Preconditions.checkNotNull throws NullPointerException at once for a null argument, so a
         * bad value fails here rather than at build. A second call overwrites the first value.
         */
        public Builder activityModule(ActivityModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        /**
         * Also rejects null right away. The value is held only so build can check it; the
         * component's constructor does not keep it.
         */
        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        /**
         * Checks run in order, activityModule first, so when both are missing the failure names
         * ActivityModule. The builder is not cleared afterwards: calling build twice returns two
         * components that hold the same module object.
         */
        public ActivityComponent build() {
            // Preconditions.checkBuilderRequirement throws IllegalStateException naming the class
            // when the field is still null.
            Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
            // Required even though the constructor ignores it, so callers must still supply some
            // non-null ApplicationComponent.
            Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
            // Only the module is passed on and kept. The second argument is dropped inside the
            // constructor.
            return new DaggerActivityComponent(activityModule, applicationComponent);
        }
    }
}
