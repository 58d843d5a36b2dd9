/*
 * Contract for the rule screen that declares nothing beyond the base view.
 */
package com.evlavik.luckpets.ui.news.rule;

import com.evlavik.luckpets.ui.base.BaseView;

public interface RuleView extends BaseView {
}
