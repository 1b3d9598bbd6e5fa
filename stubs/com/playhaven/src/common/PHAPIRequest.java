// Stand-in for part of Playhaven's ad SDK (an ad service, not rebuilt here): the request type that
// this project's callbacks receive.
package com.playhaven.src.common;

public class PHAPIRequest {}
