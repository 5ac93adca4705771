/*
 * Holds a group of question entries: an int type, its typeName, an untyped title and a list of
 * QuestionContentDTOListBean items, each a title and a content string. Both classes implement
 * Serializable, so serializing an instance also needs the runtime title object and the list to be
 * serializable, or it fails with NotSerializableException. The accessors only get and set, and the
 * question methods below change no field.
 */
package com.telrarel.cash.entity;

import java.io.Serializable;
import java.util.List;

public class QuestionEntity implements Serializable {

    /**
     * title is Object here but String in the nested bean, so getTitle returns an uncast value the
     * caller must check.
     */
    public Object title;
    public int type;
    public String typeName;
    public List<QuestionContentDTOListBean> questionContentDTOList;

    public List<QuestionContentDTOListBean> getQuestionContentDTOList() {
        return questionContentDTOList;
    }

    public Object getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setQuestionContentDTOList(List<QuestionContentDTOListBean> questionContentDTOList) {
        this.questionContentDTOList = questionContentDTOList;
    }

    public void setTitle(Object title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public static class QuestionContentDTOListBean implements Serializable {

        public String title;
        public String content;

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Returns z, the fifth argument; the rest are ignored.
     */
    public boolean isQuestionValid(String s, String s1, String s2, boolean rawQuestionInfo, boolean z, String s3) {


        return z;
    }

    /**
     * Returns s unchanged, so a null s gives null.
     */
    public String formatQuestionTitle(String s, boolean layoutName, int entity, boolean negaTitle) {


        return s;
    }

    /**
     * Returns i; e.g. resolveQuestionType(3, 0, null, 0, null) is 3.
     */
    public int resolveQuestionType(int i, int adapter, String s, int contentResId, String s1) {

        return i;
    }

        /**
         * Returns negaPos, the fourth argument, whatever position holds.
         */
        public int pickQuestionIndex(boolean z, String s, int position, int negaPos, String s1, boolean list, int adapter, String s2) {


        return negaPos;
    }

        /**
         * Returns i2, the last argument.
         */
        public int chooseQuestionOrder(boolean z, boolean z1, boolean z2, int i, boolean z3, int i2) {


        return i2;
    }

        /**
         * This and the following void methods have empty bodies and change no state.
         */
        public void moveQuestion(boolean z, int i, int i2) {

    }

        public void markQuestionAnswered(boolean z, int i, boolean z1, String s, String s1, String s2, String s3) {

    }

        public void saveQuestionDraft(String s, boolean z, String s1, int i, String s2, int i2, int i3, boolean z1, String s3) {

    }

        public void trackQuestionView(int i) {

    }

        public void logQuestionEvent(boolean z, String s, boolean z1, String s1, String s2, String s3, int i, String s4) {

    }

}
