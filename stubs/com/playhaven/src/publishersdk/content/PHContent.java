// Stand-in for part of Playhaven's ad SDK (an ad service, not rebuilt here): the content type that
// this project's callbacks receive.
package com.playhaven.src.publishersdk.content;

public class PHContent {}
