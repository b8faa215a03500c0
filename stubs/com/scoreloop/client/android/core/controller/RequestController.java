// Stand-in for the Scoreloop SDK's RequestController, which can't be had: the request that an
// observer is told about.
package com.scoreloop.client.android.core.controller;

public class RequestController {
}
