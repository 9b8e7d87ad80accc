// Stand-in for Tapjoy's TJActionRequest; the ad service is not rebuilt here.
package com.tapjoy;

public interface TJActionRequest {
}
