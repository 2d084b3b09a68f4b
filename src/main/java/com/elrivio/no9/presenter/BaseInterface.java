/*
 * Shared failure callback that each view interface in these presenters extends.
 */
package com.elrivio.no9.presenter;

public interface  BaseInterface{

	public void requestFail(String message);
}
