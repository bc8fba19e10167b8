package kr.co.prinovo.common.api.commonmodel;

/**
 * 내부적으로만 사용되는 API 응답또는 요청에 사용될 Model 은 Model 을 상속받아서 정의하도록한다.
 */
public abstract class Model {

}
