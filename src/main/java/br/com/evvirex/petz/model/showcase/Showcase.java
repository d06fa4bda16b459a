/*
 * Groups ExclusiveOffer items under a showcase id and name, exposed through plain getters and
 * setters.
 */
package br.com.evvirex.petz.model.showcase;

import br.com.evvirex.petz.model.offer.pojo.ExclusiveOffer;

import java.util.ArrayList;
import java.util.List;

public class Showcase {
	String showcaseId;
	String showcaseName;
	List<ExclusiveOffer> offers;
	
	/**
	 * Starts with empty strings and an empty ArrayList, so a fresh instance can be read or
	 * iterated without null checks.
	 */
	public Showcase() {
		showcaseId = new String();
		showcaseName = new String();
		offers = new ArrayList<ExclusiveOffer>();
	}
	
	/**
	 * Stores the given list reference as is, so later changes to that list show through getOffers.
	 */
	public Showcase(String id, String name, List<ExclusiveOffer> offers) {
		this.showcaseId = id;
		this.showcaseName = name;
		this.offers = offers;
	}
	
	public String getShowcaseId() {
		return showcaseId;
	}
	public void setShowcaseId(String showcaseId) {
		this.showcaseId = showcaseId;
	}
	public String getShowcaseName() {
		return showcaseName;
	}
	public void setShowcaseName(String showcaseName) {
		this.showcaseName = showcaseName;
	}
	public List<ExclusiveOffer> getOffers() {
		return offers;
	}
	public void setOffers(List<ExclusiveOffer> offers) {
		this.offers = offers;
	}
	
}
