package app.promote;

/**
 * One promoted app as the promotion service hands it: its texts, its icon (a drawable name or a
 * file in the promote files folder) and the store link the install button opens.
 */
public class PromoteInfo {

  public String title;
  public String desc;
  public String icon;
  public String url;
}
