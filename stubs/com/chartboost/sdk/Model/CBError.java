// Stand-in for part of Chartboost's ad SDK (an ad service, not rebuilt here): only what this
// project names, so that its code builds and runs.
package com.chartboost.sdk.Model;

public class CBError {
	public enum CBImpressionError { INTERNET_UNAVAILABLE }

	public enum CBClickError {}
}
