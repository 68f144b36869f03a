package uts.sdk.modules.hxdUnionpay;

public final class R {
	private R() {
	}
}
