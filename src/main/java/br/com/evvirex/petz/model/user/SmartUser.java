/*
 * A mutable holder for the client's profile that turns itself into JSON with Gson. Callers fill
 * fields through setters, then call toJason to get the text. login has a setter but no getter, so
 * it is written into the JSON yet never read back through this class.
 */
package br.com.evvirex.petz.model.user;

import com.google.gson.Gson;

/**
 * The client's profile data, sent as the json_data of register and update requests.
 */
public class SmartUser {
    String name;
    String email;
    String login;
    String cpf;
    String phone;
    String cellphone;
    String birthday;
    String gender;
    String thumbnail;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getCpf() {
        return cpf;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    /**
     * A new Gson is built on each call, and it writes every non-null field under its Java field
     * name (name, email, login, cpf and so on). By Gson's default, fields that are still null are
     * left out of the output.
     */
    public String toJason() {
        return new Gson().toJson(this);
    }
}
