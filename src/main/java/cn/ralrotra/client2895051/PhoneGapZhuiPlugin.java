package cn.ralrotra.client2895051;

/**
 * The plugin that the HTML5 app registers for its pages; it offers them no method.
 */
public class PhoneGapZhuiPlugin
{
}
