/*
 * Holds the injected HTTP API object that every presenter subclass uses to send its requests.
 */
package com.elrivio.no9.presenter;

import com.elrivio.no9.net.HttpAipFactory;

import javax.inject.Inject;

public class BasePresenter {

	protected HttpAipFactory httpAipFactory;

	@Inject
	public BasePresenter(HttpAipFactory httpAipFactory){
		this.httpAipFactory = httpAipFactory;
	}
}
