/*
 * Declares how a configuration load reports back to its screen: the ConfigResponse on success, a
 * message text on failure.
 */
package com.telbera.writer.ww_mvp.config;

import com.miriria.base_self_innovate.model.ConfigResponse;

import com.frame.base.mvp.BaseView;

/**
 * View callbacks for loading configuration.
 */
public interface ConfigDataView extends BaseView {
    void getDataSuccess(ConfigResponse configResponse);

    void getDataFailed(String message);
}
