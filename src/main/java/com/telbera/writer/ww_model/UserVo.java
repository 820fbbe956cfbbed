/*
 * Carries a user profile as public fields with plain getters and setters, and implements
 * Serializable so a whole instance can pass through Java serialization. Numeric type codes for
 * marital, house, vehicle, income, smoking, drinking and more sit beside Desc text fields used for
 * list display. The class never derives one from the other, so whoever fills it has to set both.
 * Home and work places come as pairs of a code and a name. Every list field is shared by
 * reference, not copied.
 */
package com.telbera.writer.ww_model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes it, and copies serialized before the change then fail to
 * deserialize.
 */
public class UserVo implements Serializable {
    public long userId;
    public String nick;
    public String face;
    /**
     * pug holds an activation code as plain text, and nothing in this class checks its format or
     * length.
     */
    public String pug; // 激活码
    public byte sex;
    public int age; // 年龄
    /**
     * labelList and photoList start null and are never swapped for empty lists here, so callers
     * test for null before iterating.
     */
    public List<String> labelList;
    public List<String> photoList;
    /**
     * Each place is a code and a name kept side by side, for example proCode with pro. No name is
     * looked up from a code, so the two disagree if only one of them is set.
     */
    public int proCode; //省code
    public String pro; //省
    public int cityCode; //市code
    public String city; //市
    public int areaCode; // 区code
    public String area; // 区
    public int workProCode; //工作省code
    public String workPro; //工作省
    public int workCityCode; //工作市code
    public String workCity; //工作市
    public int workAreaCode;
    public String workArea; //工作地区

    /**
     * birth is a long while age is a separate int; neither is computed from the other, so updating
     * one leaves the other as it was.
     */
    public long birth; // 生日
    public String hobby; // 兴趣
    public String sign; //自我介绍
    public String constellation; // 星座
    public int height; // 身高
    /**
     * weight is an Integer, unlike height, so it can be null. Assigning getWeight() to an int
     * unboxes it and throws NullPointerException when the value is null.
     */
    public Integer weight; // 体重
    /**
     * houseType is a nullable Byte: null before it is set, and 1, 2 or 3 once filled. Unboxing a
     * null value to a byte throws NullPointerException.
     */
    public Byte houseType; // 1:自购, 2:无, 3:贷款
    /**
     * Before it is set maritalType holds 0, which the code list reads as unmarried, so an empty
     * profile looks unmarried.
     */
    public int maritalType; // 0:未婚; 1:离婚; 2:丧偶
    /**
     * vehicleType defaults to 0, which is neither the own nor the none code, so an unset value
     * matches no listed case.
     */
    public int vehicleType; // 1:自有，2:无
    public int educationType;
    /**
     * The codes are not in income order: 1, 2 and 3 rise from 10k upward, but 4 is below 10k. A
     * plain numeric sort therefore puts the lowest band after 3W+.
     */
    public int incomeType; // 4:10k以下，1:1W+，2:2W+，3:3W+
    public String occupation; // 职业
    public String corporateName; // 公司名
    public String workAddress; // 上班地址
    /**
     * A higher number means less smoking: 0 smokes, 1 sometimes, 2 never. The default of 0
     * therefore reads as a smoker.
     */
    public int smokeType; // 2:不吸烟, 1:偶尔, 0:吸烟
    /**
     * Follows the same direction as smokeType, so 2 means never drinks and the default of 0 means
     * drinks often.
     */
    public int alcoholType; // 2:不喝，1:偶尔，0:经常
    /**
     * hipline and waistline are ints while bust is a String, and each also has a separate Desc
     * text field that is not derived from it.
     */
    public int hipline; // 臀围
    public int waistline; // 腰围
    public String shapeDesc; // 体型描述
    public long createTime;
    public long loginTime;
    /**
     * Despite their names, hobbiesList, likeTypeList and purposeList are single long values, while
     * the matching text versions live in the three Str fields below.
     */
    public long hobbiesList;
    public long likeTypeList;
    public long purposeList;
    /**
     * A UserVo whose userLabels is not null serializes only if UserLabel and the list
     * implementation are themselves serializable; otherwise writing it throws
     * NotSerializableException.
     */
    public List<UserLabel> userLabels;
    //列表显示使用
    public String alcoholDesc;
    public String bustDesc;
    public String createTimeDesc;
    public String educationDesc;
    public String fertilityDesc;
    public String film;
    public String incomeDesc;
    public String loginTimeDesc;
    public String maritalDesc;
    public String music;
    /**
     * petType, planMarryDateType, shapeType and fertilityType are int codes with no values listed
     * here, each paired with a Desc string that has to be filled separately.
     */
    public int petType;
    public String petDesc;
    public int planMarryDateType;
    public String planMarryDateDesc;
    public int shapeType;
    public String smokeDesc;
    public int fertilityType;
    public String vehicleDesc;
    public String waistlineDesc;
    public String bust;
    public String motion;
    public String hiplineDesc;
    public String books;
    public String houseDesc;
    public String nativePlace;
    public String imId; // IM账号
    /**
     * 0 means not VIP; vipEndTime is the end time in milliseconds.
     */
    public int vip; // VIP
    /**
     * vipEndTime is stored independently of vip, and nothing here checks one against the other or
     * against the current time.
     */
    public long vipEndTime; // VIP到期时间

    // 前端处理
    public String likeTypeStr = "";
    public String hobbiesStr = "";
    public String purposeStr = "";

    public int getAge() {
        return age;
    }

    public String getAlcoholDesc() {
        return alcoholDesc;
    }

    public int getAlcoholType() {
        return alcoholType;
    }

    public String getArea() {
        return area;
    }

    public int getAreaCode() {
        return areaCode;
    }

    public long getBirth() {
        return birth;
    }

    public String getBooks() {
        return books;
    }

    public String getBust() {
        return bust;
    }

    public String getBustDesc() {
        return bustDesc;
    }

    public String getCity() {
        return city;
    }

    public int getCityCode() {
        return cityCode;
    }

    public String getConstellation() {
        return constellation;
    }

    public String getCorporateName() {
        return corporateName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCreateTimeDesc() {
        return createTimeDesc;
    }

    public String getEducationDesc() {
        return educationDesc;
    }

    public int getEducationType() {
        return educationType;
    }

    public String getFace() {
        return face;
    }

    public String getFertilityDesc() {
        return fertilityDesc;
    }

    public int getFertilityType() {
        return fertilityType;
    }

    public String getFilm() {
        return film;
    }

    public int getHeight() {
        return height;
    }

    public int getHipline() {
        return hipline;
    }

    public String getHiplineDesc() {
        return hiplineDesc;
    }

    public long getHobbiesList() {
        return hobbiesList;
    }

    public String getHobbiesStr() {
        return hobbiesStr;
    }

    public String getHobby() {
        return hobby;
    }

    public String getHouseDesc() {
        return houseDesc;
    }

    public Byte getHouseType() {
        return houseType;
    }

    public String getImId() {
        return imId;
    }

    public String getIncomeDesc() {
        return incomeDesc;
    }

    public int getIncomeType() {
        return incomeType;
    }

    /**
     * Returns the stored list itself, so adding or removing items through it changes this UserVo.
     */
    public List<String> getLabelList() {
        return labelList;
    }

    public long getLikeTypeList() {
        return likeTypeList;
    }

    public String getLikeTypeStr() {
        return likeTypeStr;
    }

    public long getLoginTime() {
        return loginTime;
    }

    public String getLoginTimeDesc() {
        return loginTimeDesc;
    }

    public String getMaritalDesc() {
        return maritalDesc;
    }

    public int getMaritalType() {
        return maritalType;
    }

    public String getMotion() {
        return motion;
    }

    public String getMusic() {
        return music;
    }

    public String getNativePlace() {
        return nativePlace;
    }

    public String getNick() {
        return nick;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getPetDesc() {
        return petDesc;
    }

    public int getPetType() {
        return petType;
    }

    public List<String> getPhotoList() {
        return photoList;
    }

    public String getPlanMarryDateDesc() {
        return planMarryDateDesc;
    }

    public int getPlanMarryDateType() {
        return planMarryDateType;
    }

    public String getPro() {
        return pro;
    }

    public int getProCode() {
        return proCode;
    }

    public String getPug() {
        return pug;
    }

    public long getPurposeList() {
        return purposeList;
    }

    public String getPurposeStr() {
        return purposeStr;
    }

    public byte getSex() {
        return sex;
    }

    public String getShapeDesc() {
        return shapeDesc;
    }

    public int getShapeType() {
        return shapeType;
    }

    public String getSign() {
        return sign;
    }

    public String getSmokeDesc() {
        return smokeDesc;
    }

    public int getSmokeType() {
        return smokeType;
    }

    public long getUserId() {
        return userId;
    }

    public List<UserLabel> getUserLabels() {
        return userLabels;
    }

    public String getVehicleDesc() {
        return vehicleDesc;
    }

    public int getVehicleType() {
        return vehicleType;
    }

    public int getVip() {
        return vip;
    }

    public long getVipEndTime() {
        return vipEndTime;
    }

    public int getWaistline() {
        return waistline;
    }

    public String getWaistlineDesc() {
        return waistlineDesc;
    }

    public Integer getWeight() {
        return weight;
    }

    public String getWorkAddress() {
        return workAddress;
    }

    public String getWorkArea() {
        return workArea;
    }

    public int getWorkAreaCode() {
        return workAreaCode;
    }

    public String getWorkCity() {
        return workCity;
    }

    public int getWorkCityCode() {
        return workCityCode;
    }

    public String getWorkPro() {
        return workPro;
    }

    public int getWorkProCode() {
        return workProCode;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAlcoholDesc(String alcoholDesc) {
        this.alcoholDesc = alcoholDesc;
    }

    public void setAlcoholType(int alcoholType) {
        this.alcoholType = alcoholType;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAreaCode(int areaCode) {
        this.areaCode = areaCode;
    }

    public void setBirth(long birth) {
        this.birth = birth;
    }

    public void setBooks(String books) {
        this.books = books;
    }

    public void setBust(String bust) {
        this.bust = bust;
    }

    public void setBustDesc(String bustDesc) {
        this.bustDesc = bustDesc;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public void setCorporateName(String corporateName) {
        this.corporateName = corporateName;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimeDesc(String createTimeDesc) {
        this.createTimeDesc = createTimeDesc;
    }

    public void setEducationDesc(String educationDesc) {
        this.educationDesc = educationDesc;
    }

    public void setEducationType(int educationType) {
        this.educationType = educationType;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public void setFertilityDesc(String fertilityDesc) {
        this.fertilityDesc = fertilityDesc;
    }

    public void setFertilityType(int fertilityType) {
        this.fertilityType = fertilityType;
    }

    public void setFilm(String film) {
        this.film = film;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setHipline(int hipline) {
        this.hipline = hipline;
    }

    public void setHiplineDesc(String hiplineDesc) {
        this.hiplineDesc = hiplineDesc;
    }

    public void setHobbiesList(long hobbiesList) {
        this.hobbiesList = hobbiesList;
    }

    public void setHobbiesStr(String hobbiesStr) {
        this.hobbiesStr = hobbiesStr;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public void setHouseDesc(String houseDesc) {
        this.houseDesc = houseDesc;
    }

    public void setHouseType(Byte houseType) {
        this.houseType = houseType;
    }

    public void setIncomeDesc(String incomeDesc) {
        this.incomeDesc = incomeDesc;
    }

    public void setIncomeType(int incomeType) {
        this.incomeType = incomeType;
    }

    /**
     * Keeps the caller's list reference without copying it, so later changes the caller makes to
     * that list show up here.
     */
    public void setLabelList(List<String> labelList) {
        this.labelList = labelList;
    }

    public void setLikeTypeList(long likeTypeList) {
        this.likeTypeList = likeTypeList;
    }

    public void setLikeTypeStr(String likeTypeStr) {
        this.likeTypeStr = likeTypeStr;
    }

    public void setLoginTime(long loginTime) {
        this.loginTime = loginTime;
    }

    public void setLoginTimeDesc(String loginTimeDesc) {
        this.loginTimeDesc = loginTimeDesc;
    }

    public void setMaritalDesc(String maritalDesc) {
        this.maritalDesc = maritalDesc;
    }

    public void setMaritalType(int maritalType) {
        this.maritalType = maritalType;
    }

    public void setMotion(String motion) {
        this.motion = motion;
    }

    public void setMusic(String music) {
        this.music = music;
    }

    public void setNativePlace(String nativePlace) {
        this.nativePlace = nativePlace;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public void setPetDesc(String petDesc) {
        this.petDesc = petDesc;
    }

    public void setPetType(int petType) {
        this.petType = petType;
    }

    public void setPhotoList(List<String> photoList) {
        this.photoList = photoList;
    }

    public void setPlanMarryDateDesc(String planMarryDateDesc) {
        this.planMarryDateDesc = planMarryDateDesc;
    }

    public void setPlanMarryDateType(int planMarryDateType) {
        this.planMarryDateType = planMarryDateType;
    }

    public void setPro(String pro) {
        this.pro = pro;
    }

    public void setProCode(int proCode) {
        this.proCode = proCode;
    }

    public void setPug(String pug) {
        this.pug = pug;
    }

    public void setPurposeList(long purposeList) {
        this.purposeList = purposeList;
    }

    public void setPurposeStr(String purposeStr) {
        this.purposeStr = purposeStr;
    }

    /**
     * Takes a byte, so an int code needs an explicit cast, for example setSex((byte) 1).
     */
    public void setSex(byte sex) {
        this.sex = sex;
    }

    public void setShapeDesc(String shapeDesc) {
        this.shapeDesc = shapeDesc;
    }

    public void setShapeType(int shapeType) {
        this.shapeType = shapeType;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSmokeDesc(String smokeDesc) {
        this.smokeDesc = smokeDesc;
    }

    public void setSmokeType(int smokeType) {
        this.smokeType = smokeType;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * Stores the given list as is, null included, and the serialization rule on the field applies
     * to whatever list is set here.
     */
    public void setUserLabels(List<UserLabel> userLabels) {
        this.userLabels = userLabels;
    }

    public void setVehicleDesc(String vehicleDesc) {
        this.vehicleDesc = vehicleDesc;
    }

    public void setVehicleType(int vehicleType) {
        this.vehicleType = vehicleType;
    }

    public void setWaistline(int waistline) {
        this.waistline = waistline;
    }

    public void setWaistlineDesc(String waistlineDesc) {
        this.waistlineDesc = waistlineDesc;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

    public void setWorkAddress(String workAddress) {
        this.workAddress = workAddress;
    }

    public void setWorkArea(String workArea) {
        this.workArea = workArea;
    }

    public void setWorkAreaCode(int workAreaCode) {
        this.workAreaCode = workAreaCode;
    }

    public void setWorkCity(String workCity) {
        this.workCity = workCity;
    }

    public void setWorkCityCode(int workCityCode) {
        this.workCityCode = workCityCode;
    }

    public void setWorkPro(String workPro) {
        this.workPro = workPro;
    }

    public void setWorkProCode(int workProCode) {
        this.workProCode = workProCode;
    }
}
