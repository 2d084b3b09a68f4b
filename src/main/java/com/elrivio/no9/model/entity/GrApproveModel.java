/*
 * Flat holder for a personal verification form: contact phone, email, zone and address; real name,
 * ID number and card images with a validity string; job; and the integer type, user_type and id.
 */
package com.elrivio.no9.model.entity;

public class GrApproveModel {
    public String phone;
    public String address;
    public String real_name;
    public String id_card_2;
    public String id_num;
    public String id_card;
    public int type;
    public int user_type;
    public int id;
    public String zone;
    public String email;
    public String idcard_validitytime;
    public String job;
}
