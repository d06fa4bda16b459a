package br.com.evvirex.petz.model.password.pojo;

/**
 * Where a client can get a password recovery code: the masked e-mail and cell phone.
 */
public class ClientAccess {
    String email;
    String cellphone;

    public String getEmail() {
        return email;
    }

    public String getCellphone() {
        return cellphone;
    }

    @Override
    public String toString() {
        return "ClientAccess{email='" + email + "', cellphone='" + cellphone + "'}";
    }
}
