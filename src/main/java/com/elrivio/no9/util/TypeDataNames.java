/*
 * Defines string keys in groups of three, one group per event or screen flow: index 0 is the
 * request key, index 1 the success result key and index 2 the failure result key.
 */
package com.elrivio.no9.util;

/***
 * 数据类型 名称统一管理
 */
public class TypeDataNames {

	private static String req(String name){
		return "request"+name;
	}
	private static String res(String name,boolean isSuccess){
		return  "result"+name+(isSuccess?"success":"Failure");
	}

	/**
	 * Example: getArr("PayCallBack") gives requestPayCallBack, resultPayCallBacksuccess and
	 * resultPayCallBackFailure; the two suffixes differ in case, so matching code has to use these
	 * exact strings.
	 */
	private static String[] getArr(String name){
		return new String[]{
				req(name),
				res(name,true),
				res(name,false)
		};
	}
	/**
	 * Built once when the class initializes; each key comes only from the name given, so names
	 * must differ across fields for the keys to stay distinct.
	 */
	public static String[] arrChooseStar=getArr("ChooseStar");
	public static String[] arrChooseStarToMainActivity=getArr("ChooseStarToMainActivity");
	public static String[] arrChooseStarChooded=getArr("ChooseStarChooded");
	public static String[] arrChooseStarChoodedBackFromSearch=getArr("ChooseStarChoodedBackFromSearch");
	public static String[] arrChooseStarChoodedCommitBackFromSearch=getArr("ChooseStarChoodedCommitBackFromSearch");
	
	public static String[] arrPayCallBack=getArr("PayCallBack");
	public static String[] arrSupportGroupDetail=getArr("SupportGroupDetail");
	public static String[] arrWeiboDetail=getArr("WeiboDetail");
	public static String[] arrWeiboDetailBack=getArr("WeiboDetailBack");
	public static String[] arrWeiboPostBack=getArr("WeiboPostBack");
	
	public static String[] arrBindPhoneBack=getArr("BindPhoneBack");
	public static String[] arrBindWeiboBack=getArr("BindWeiboBack");
	public static String[] arrWxLoginBack=getArr("WxLoginBack");
	public static String[] arrWxShareBack=getArr("WxShareBack");

	public static String[] arrPostTaskReward=getArr("PostTaskReward");

	public static String[] arrRefreshUserInfo=getArr("RefreshUserInfo");

	public static String[] arrFragmentSquereActivity=getArr("FragmentSquereActivity");

	public static String[] arrShowOrHideSetRedDot=getArr("ShowOrHideSetRedDot");
	public static String[] arrNewTopicNumTip=getArr("NewTopicNumTip");
	public static String[] arrTrueLoveMedalPaySuccessBack=getArr("TrueLoveMedalPaySuccessBack");

}
