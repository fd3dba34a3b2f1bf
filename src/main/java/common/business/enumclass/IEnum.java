/*
 * Contract for enums that expose an integer value through a setter and a getter.
 */
package common.business.enumclass;

/**
 * 自定义枚举接口
 */
public interface IEnum {
    void setValue(int value);

    int getValue();
}
