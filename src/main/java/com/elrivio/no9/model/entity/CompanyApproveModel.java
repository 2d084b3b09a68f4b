/*
 * Flat data holder for a verification form: contact phone, email, zone and address; the legal
 * person's name, ID numbers, card images and validity strings; and the company's type, licence
 * image, social code, registration code and organisation code with their validity. user_type, type
 * and id are the only int fields.
 */
package com.elrivio.no9.model.entity;

public class CompanyApproveModel {
    public String phone;
    public String company_type;
    public String company_name;
    public String address;
    public String company_legalperson;
    public String id_card;
    public String company_legalpersonidnum;
    public String idcard_validitytime;
    public String id_card_2;
    public String company_licenseimg;
    public String company_socialcode;
    public String company_validitytime;
    public String company_registercode;
    public String company_orgcode;
    public String company_orgvaliditytime;
    public String company_orgcodeimg;
    public int user_type;
    public int id;
    public String zone;
    public String email;
    public String id_num;
    public String company_idtype;
    public int type;
    public String real_name;
}
