/*
 * Ad content with two titles, two article URLs, an image URL and a pop_interval string; it extends
 * no base class.
 */
package common.business.other;

public class DownAdModel {
    public String title1;
    public String title2;
    public String article_url1;
    public String article_url2;
    public String image_url;
    public String pop_interval;
}
