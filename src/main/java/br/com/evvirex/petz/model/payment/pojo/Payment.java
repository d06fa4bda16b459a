/*
 * Describes a payment as returned with an order: the method text, installments, links and
 * observations. It also maps the free-text method to a PaymentRequest.PAYMENT option, whose
 * numeric id can be sent back.
 */
package br.com.evvirex.petz.model.payment.pojo;

import br.com.evvirex.petz.model.observation.Observation;
import br.com.evvirex.petz.model.payment.request.PaymentRequest;

import java.util.List;

public class Payment {
	String method;
	Integer installments;
	String paymentUrl;
	List<Observation> observations;
	String boletoUrl;

	public String getMethod() {
		return method;
	}

	public void setMethod(String method) {
		this.method = method;
	}

	public Integer getInstallments() {
		return installments;
	}

	public void setInstallments(Integer installments) {
		this.installments = installments;
	}

	public String getPaymentUrl() {
		return paymentUrl;
	}

	public void setPaymentUrl(String paymentUrl) {
		this.paymentUrl = paymentUrl;
	}

	public List<Observation> getObservations() {
		return observations;
	}

	public void setObservations(List<Observation> observations) {
		this.observations = observations;
	}

	public String getBoletoUrl(){
	    return boletoUrl;
    }

    public void setBoletoUrl(String boletoUrl){
        this.boletoUrl = boletoUrl;
    }

	/**
	 * Lower-cases the method, tests it against prefixes in a fixed order and returns the first
	 * match. For example, "Visa Crédito" becomes "visa crédito", matches "visa" and yields VISA.
	 * The two-letter prefix "am" catches any method starting with those letters. A null method, or
	 * one matching no prefix, falls through to BOLETO, so the result is never null.
	 */
	public PaymentRequest.PAYMENT getType(){
	    if(method!=null && method.toLowerCase().startsWith("boleto")){
	        return PaymentRequest.PAYMENT.BOLETO;
        }
        else if(method!=null && method.toLowerCase().startsWith("visa")){
	        return PaymentRequest.PAYMENT.VISA;
        }
        else if(method!=null && method.toLowerCase().startsWith("am")){
            return PaymentRequest.PAYMENT.AMEX;
        }
        else if(method!=null && method.toLowerCase().startsWith("diners")){
            return PaymentRequest.PAYMENT.DINERS;
        }
        else if(method!=null && method.toLowerCase().startsWith("elo")){
            return PaymentRequest.PAYMENT.ELO;
        }
        else if(method!=null && method.toLowerCase().startsWith("hipercard")){
            return PaymentRequest.PAYMENT.HIPERCARD;
        }
        else if(method!=null && method.toLowerCase().startsWith("mastercard")){
            return PaymentRequest.PAYMENT.MASTERCARD;
        }
        else if(method!=null && method.toLowerCase().startsWith("cupom de desconto")){
            return PaymentRequest.PAYMENT.VOUCHER;
        }
        return PaymentRequest.PAYMENT.BOLETO;
    }

    /**
     * Delegates to getType, so a null or unrecognised method gives BOLETO's id 1, while
     * "Mastercard" gives 5.
     */
    public int paymentTypeId(){
	    return getType().getId();
    }
}
