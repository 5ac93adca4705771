/*
 * Holds one product's detail as plain data: a single ProductInfoBean plus lists of applicant,
 * channel, type and tag beans, each nested type being public fields with matching getters and
 * setters. Every setter only assigns and every getter only returns, so writing a public field
 * directly has the same effect as calling the accessor, and no call order is needed. Nothing is
 * validated, and unset fields stay null, 0 or false. The product methods at the end read and
 * change no field; each either does nothing or returns one of its own arguments.
 */
package com.telrarel.cash.entity;

import java.util.List;

public class ProductDetailEntity {

    /**
     * The list objects passed to the setters are stored by reference, so a caller that later edits
     * its list also changes what getApplicant and the other list getters return; each list is null
     * until set.
     */
    public List<ApplicantBean> applicant;
    public List<ProductChannelBean> productChannel;
    /**
     * A single object rather than a list, and null until setProductInfo or a direct assignment
     * fills it, so callers of getProductInfo must handle null before reading its fields.
     */
    public ProductInfoBean productInfo;
    public List<ProductTypeBean> productType;
    public List<TagBean> tag;

    public List<ApplicantBean> getApplicant() {
        return applicant;
    }

    public List<ProductChannelBean> getProductChannel() {
        return productChannel;
    }

    public ProductInfoBean getProductInfo() {
        return productInfo;
    }

    public List<ProductTypeBean> getProductType() {
        return productType;
    }

    public List<TagBean> getTag() {
        return tag;
    }

    public void setApplicant(List<ApplicantBean> applicant) {
        this.applicant = applicant;
    }

    public void setProductChannel(List<ProductChannelBean> productChannel) {
        this.productChannel = productChannel;
    }

    public void setProductInfo(ProductInfoBean productInfo) {
        this.productInfo = productInfo;
    }

    public void setProductType(List<ProductTypeBean> productType) {
        this.productType = productType;
    }

    public void setTag(List<TagBean> tag) {
        this.tag = tag;
    }

    /**
     * ApplicantBean, ProductTypeBean and TagBean have identical c_id and c_name members but are
     * separate types, so an element of one cannot go into a list of another without copying field
     * by field.
     */
    public static class ApplicantBean {

        public int c_id;
        public String c_name;

        public int getC_id() {
            return c_id;
        }

        public String getC_name() {
            return c_name;
        }

        public void setC_id(int c_id) {
            this.c_id = c_id;
        }

        public void setC_name(String c_name) {
            this.c_name = c_name;
        }
    }

    public static class ProductTypeBean {

        public int c_id;
        public String c_name;

        public int getC_id() {
            return c_id;
        }

        public String getC_name() {
            return c_name;
        }

        public void setC_id(int c_id) {
            this.c_id = c_id;
        }

        public void setC_name(String c_name) {
            this.c_name = c_name;
        }
    }

    public static class TagBean {

        public int c_id;
        public String c_name;

        public int getC_id() {
            return c_id;
        }

        public String getC_name() {
            return c_name;
        }

        public void setC_id(int c_id) {
            this.c_id = c_id;
        }

        public void setC_name(String c_name) {
            this.c_name = c_name;
        }
    }

    public static class ProductChannelBean {

        public int id;
        public int product_id;
        public int channel_code; //渠道號
        /**
         * Typed Object, unlike the String create_time in ProductInfoBean, so the stored value
         * comes back uncast and the caller must check its runtime type.
         */
        public Object create_time; //创建时间
        public String channel_url;

        public int getChannel_code() {
            return channel_code;
        }

        public String getChannel_url() {
            return channel_url;
        }

        public Object getCreate_time() {
            return create_time;
        }

        public int getId() {
            return id;
        }

        public int getProduct_id() {
            return product_id;
        }

        public void setChannel_code(int channel_code) {
            this.channel_code = channel_code;
        }

        public void setChannel_url(String channel_url) {
            this.channel_url = channel_url;
        }

        public void setCreate_time(Object create_time) {
            this.create_time = create_time;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }
    }

    /**
     * The limits, rate and fast_lending_time are Strings, so any arithmetic or comparison needs
     * parsing by the caller, and a value that does not parse fails there, not here; description
     * and customer_service are Object and come back uncast.
     */
    public static class ProductInfoBean {

        public int id;
        public String name;
        public String slogan;
        public String logo;
        public String url;
        /**
         * star, is_deleted and on_sale are plain ints with no range check, and this class attaches
         * no meaning to their values.
         */
        public int star;
        public String auditing;
        public String rate;
        public String lower_limit_stage;
        public String lower_limit_amount;
        public String upper_limit_stage;
        public String upper_limit_amount;
        public int order_num;
        public String create_time;
        public String fast_lending_time;
        public int is_deleted;
        public int on_sale;
        public Object description;
        public Object customer_service;

        public String getAuditing() {
            return auditing;
        }

        public String getCreate_time() {
            return create_time;
        }

        public Object getCustomer_service() {
            return customer_service;
        }

        public Object getDescription() {
            return description;
        }

        public String getFast_lending_time() {
            return fast_lending_time;
        }

        public int getId() {
            return id;
        }

        public int getIs_deleted() {
            return is_deleted;
        }

        public String getLogo() {
            return logo;
        }

        public String getLower_limit_amount() {
            return lower_limit_amount;
        }

        public String getLower_limit_stage() {
            return lower_limit_stage;
        }

        public String getName() {
            return name;
        }

        public int getOn_sale() {
            return on_sale;
        }

        public int getOrder_num() {
            return order_num;
        }

        public String getRate() {
            return rate;
        }

        public String getSlogan() {
            return slogan;
        }

        public int getStar() {
            return star;
        }

        public String getUpper_limit_amount() {
            return upper_limit_amount;
        }

        public String getUpper_limit_stage() {
            return upper_limit_stage;
        }

        public String getUrl() {
            return url;
        }

        public void setAuditing(String auditing) {
            this.auditing = auditing;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setCustomer_service(Object customer_service) {
            this.customer_service = customer_service;
        }

        public void setDescription(Object description) {
            this.description = description;
        }

        public void setFast_lending_time(String fast_lending_time) {
            this.fast_lending_time = fast_lending_time;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_deleted(int is_deleted) {
            this.is_deleted = is_deleted;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setLower_limit_amount(String lower_limit_amount) {
            this.lower_limit_amount = lower_limit_amount;
        }

        public void setLower_limit_stage(String lower_limit_stage) {
            this.lower_limit_stage = lower_limit_stage;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOn_sale(int on_sale) {
            this.on_sale = on_sale;
        }

        public void setOrder_num(int order_num) {
            this.order_num = order_num;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public void setSlogan(String slogan) {
            this.slogan = slogan;
        }

        public void setStar(int star) {
            this.star = star;
        }

        public void setUpper_limit_amount(String upper_limit_amount) {
            this.upper_limit_amount = upper_limit_amount;
        }

        public void setUpper_limit_stage(String upper_limit_stage) {
            this.upper_limit_stage = upper_limit_stage;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }



    /**
     * Empty body: none of the nine arguments is read and no field of this entity changes, so a
     * call has no effect.
     */
    public void applyProductOptions(int i, String s, boolean z, String s1, boolean z1, int i2, String s2, int i3, String s3) {

    }

    /**
     * Returns i2 for every input; i and z are not read. Example: selectProductLimit(5, 20, true)
     * gives 20.
     */
    public int selectProductLimit(int i, int i2, boolean z) {
        return i2;
    }

        /**
         * Does nothing with its six arguments; the entity is left as it was.
         */
        public void updateProductFlags(boolean z, boolean z1, boolean z2, String s, String s1, boolean z3) {

    }

    /**
     * Returns the third argument, instance, unchanged; the other seven are not read, so
     * computeProductScore("a", "b", 7, 1, 2, 3, 4, 5) gives 7.
     */
    public int computeProductScore(String s, String s1, int instance, int entity, int contentView, int model, int fragment, int optionCount) {
        return instance;
    }

        /**
         * The result depends only on z3, the last argument: true in gives true out, whatever the
         * other four hold.
         */
        public boolean resolveProductVisibility(boolean z, boolean z1, int i, boolean z2, boolean z3) {
        return z3;
    }

        /**
         * Empty body; neither string nor int is read.
         */
        public void logProductChannel(String s, String s1, int inputModel, int i2) {

    }


    /**
     * Identity: returns i as given, so zero and negative ids pass through, e.g. 0 gives 0 and -3
     * gives -3.
     */
    public int normalizeProductId(int i) {
        return i;
    }

        /**
         * Empty body; none of the four arguments is read.
         */
        public void trackProductClick(String s, int i, int i2, int contentView) {

    }

        /**
         * Empty body; the boolean, int and string arguments have no effect.
         */
        public void applyProductState(boolean z, int adapter, String s, int i2, boolean z1) {

    }

        /**
         * Returns entity, the fourth argument, untouched; with (true, false, 9, 4) the result is
         * 4.
         */
        public int computeProductRank(boolean z, boolean z1, int instance, int entity) {
        return entity;
    }

}
